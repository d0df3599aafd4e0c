/*
 * Single-method contract taking a node and a ProblemReporter, returning nothing.
 */
package app.validation;

import ast.Node;

public interface Validator {
    void accept(Node node, ProblemReporter reporter);
}
