/*
 * Casts each item to VarDecl and passes it to VarRewriter.visitVarDecl.
 */
package app.rules;

import nodes.VarDecl;

import java.util.function.Consumer;

public final class VarVisitor implements Consumer {
    
    @Override
    public final void accept(Object data) {
        VarRewriter.visitVarDecl((VarDecl) data);
    }
    
}
