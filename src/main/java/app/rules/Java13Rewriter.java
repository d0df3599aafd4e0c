/*
 * Adds no fields or methods; it works exactly as VarRewriter.
 */
package app.rules;

public class Java13Rewriter extends VarRewriter {
}
