/*
 * Adds nothing to VarRewriter, so it behaves exactly as VarRewriter.
 */
package app.rules;

public class Java15Rewriter extends VarRewriter {
}
