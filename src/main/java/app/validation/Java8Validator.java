/*
 * Extends the type-argument validation with a second pass over each type declaration under the
 * node.
 */
package app.validation;

import app.body.TypeDeclaration;
import app.compat.LineEndingConsumer;

import ast.Node;

/**
 * Also hands each type declaration to validateType.
 */
public class Java8Validator extends Java7Validator {
    /**
     * No file says what Java 8 forbids in a type declaration, so nothing is reported here.
     */
    public static void validateType(TypeDeclaration declaration, ProblemReporter reporter) {
    }

    @Override
    public void accept(Node node, ProblemReporter reporter) {
        // The inherited pass runs first, so its problems reach the reporter before any from type
        // declarations, which each go to a LineEndingConsumer built with 1 and the reporter.
        super.accept(node, reporter);
        node.findChildren(TypeDeclaration.class).forEach(new LineEndingConsumer(1, reporter));
    }
}
