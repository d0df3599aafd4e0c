/*
 * Adds no members, so validation is the same as Java1_0Validator's.
 */
package app.validation;

public class Java7Validator extends Java6Validator {
}
