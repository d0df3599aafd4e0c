/*
 * Passes every type argument of each class type under the node to a TypeArgumentChecker built with
 * 10, the reporter and the owning type. Class types nested among the type arguments are queued so
 * that their own arguments are checked too.
 */
package app.validation;

import app.dispatch.TypeArgumentChecker;

import ast.Node;

import java.util.List;

import type.ClassOrInterfaceType;
import type.Type;

/**
 * Checks that no type argument is primitive, at any depth: a class type among the type arguments
 * has its own arguments checked too. Later versions extend this validator and keep the rule.
 */
public class Java1_0Validator implements Validator {
    @Override
    public void accept(Node node, ProblemReporter reporter) {
        List<ClassOrInterfaceType> types = node.findChildren(ClassOrInterfaceType.class);
        // An index loop, not an iterator, because the list grows while it runs; the nested class
        // types appended below are handled on later passes.
        for (int i = 0; i < types.size(); i++) {
            ClassOrInterfaceType type = types.get(i);
            type.typeArguments.forEach(new TypeArgumentChecker(10, reporter, type));
            for (Type argument : type.typeArguments) {
                // contains skips types already queued, so each one is checked only once.
                if (argument instanceof ClassOrInterfaceType && !types.contains(argument)) {
                    types.add((ClassOrInterfaceType) argument);
                }
            }
        }
    }
}
