/*
 * Casts the given parse root to Node and passes each VarDecl found under it to a new VarVisitor.
 */
package app.rules;

import ast.Node;
import nodes.VarDecl;

import java.util.function.Consumer;

public final class ChildrenVisitor implements Consumer {
    
    @Override
    public final void accept(Object data) {
        Node node = (Node) data;
        node.findChildren(VarDecl.class).forEach(new VarVisitor());
    }
    
}
