/*
 * Empty class with no fields or methods.
 */
package app.rules;

public class RuleBase {
}
