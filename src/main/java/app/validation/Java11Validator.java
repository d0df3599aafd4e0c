/*
 * Empty subclass; its checks are the inherited Java8Validator passes, unchanged.
 */
package app.validation;

public class Java11Validator extends Java10Validator {
}
