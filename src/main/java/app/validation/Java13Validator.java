/*
 * Empty subclass; every check comes unchanged from Java8Validator's accept.
 */
package app.validation;

public class Java13Validator extends Java12Validator {
}
