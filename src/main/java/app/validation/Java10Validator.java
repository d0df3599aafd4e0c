/*
 * Adds nothing, so it validates exactly as Java8Validator does through Java9Validator.
 */
package app.validation;

public class Java10Validator extends Java9Validator {
}
