/*
 * Adds nothing, so it validates exactly as Java1_0Validator does.
 */
package app.validation;

public class Java1_1Validator extends Java1_0Validator {
}
