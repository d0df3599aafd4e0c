/*
 * Steps through a chain of nodes and resolves or searches them by type and predicate.
 */
package app.compat;

import ast.Node;

import java.util.Optional;

public interface ElementChain<T> {
    Optional<Node> next();

    T resolve(Node node);

    Optional findFirst(Class type, KindPredicate predicate);
}
