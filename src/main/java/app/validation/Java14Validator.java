/*
 * Adds nothing, so it validates exactly as Java8Validator does.
 */
package app.validation;

public class Java14Validator extends Java13Validator {
}
