/*
 * Empty subclass; its single check is Java1_0Validator's type-argument pass.
 */
package app.validation;

public class Java6Validator extends Java5Validator {
}
