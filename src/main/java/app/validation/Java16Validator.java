/*
 * Adds no members, so validation is the same as Java8Validator's.
 */
package app.validation;

public class Java16Validator extends Java15Validator {
}
