/*
 * Adds no members, so validation is the same as Java8Validator's.
 */
package app.validation;

public class Java12Validator extends Java11Validator {
}
