package app.validation;

import app.dispatch.TypeArgumentChecker;

import ast.Node;

import type.ClassOrInterfaceType;

/**
 * Checks that no type argument is primitive. Later versions extend this validator and keep the
 * rule.
 */
public class Java1_0Validator implements Validator {
    @Override
    public void accept(Node node, ProblemReporter reporter) {
        for (ClassOrInterfaceType type : node.findChildren(ClassOrInterfaceType.class)) {
            type.typeArguments.forEach(new TypeArgumentChecker(10, reporter, type));
        }
    }
}
