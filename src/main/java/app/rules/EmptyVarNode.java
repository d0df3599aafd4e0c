/*
 * A RuleBase subtype that declares no members of its own.
 */
package app.rules;

public final class EmptyVarNode extends RuleBase {}
