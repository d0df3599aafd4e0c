/*
 * Adds nothing, so it validates exactly as Java8Validator does.
 */
package app.validation;

public class Java9Validator extends Java8Validator {
}
