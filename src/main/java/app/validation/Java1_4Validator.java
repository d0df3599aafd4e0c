/*
 * Empty subclass; every check is inherited unchanged from Java1_0Validator.
 */
package app.validation;

public class Java1_4Validator extends Java1_3Validator {
}
