/*
 * Subclass of VarRewriter with no members; all behavior is inherited.
 */
package app.rules;

public class Java12Rewriter extends VarRewriter {
}
