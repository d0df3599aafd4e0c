/*
 * Empty subclass; its checks are the inherited Java8Validator passes, unchanged.
 */
package app.validation;

public class Java15Validator extends Java14Validator {
}
