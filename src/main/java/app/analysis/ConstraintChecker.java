/*
 * A TreeWalker subclass that adds no members of its own.
 */
package app.analysis;

import app.dispatch.TreeWalker;

public class ConstraintChecker extends TreeWalker {
}
