/*
 * Empty subclass; its single check is Java1_0Validator's type-argument pass.
 */
package app.validation;

public class Java1_2Validator extends Java1_1Validator {
}
