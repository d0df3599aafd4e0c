/*
 * Adds nothing, so it validates exactly as Java1_0Validator does.
 */
package app.validation;

public class Java5Validator extends Java1_4Validator {
}
