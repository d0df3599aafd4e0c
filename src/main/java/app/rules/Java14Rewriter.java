/*
 * Empty VarRewriter subclass; every behavior comes from the superclass.
 */
package app.rules;

public class Java14Rewriter extends VarRewriter {
}
