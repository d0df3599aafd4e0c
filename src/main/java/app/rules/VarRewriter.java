package app.rules;

import ast.Node;
import nodes.VarDecl;
import nodes.VarNode;
import parser.Expr;
import app.compat.ParseResult;

import java.util.Optional;

/**
 * A {@link HandlerChain} that hands {@link VarDecl}s whose type is {@code var} to their scope as {@link VarNode}s.
 */
public class VarRewriter extends HandlerChain {
    /**
     * Visits a variable declaration looking for ones whose type is {@code var}.
     * 
     * @param decl The declaration to visit.
     */
    public static void visitVarDecl(VarDecl decl) {
        if(decl.getTypeName().text.equals("var")) {
            // A declaration without an initializer still gets a VarNode, built with a null
            // expression.
            VarNode replacement = new VarNode((Expr) decl.getInitializer().orElse(null));
            Node scope = decl.scope;
            
            // A declaration with no scope is skipped and its replacement is dropped.
            if(scope != null) {
                scope.declare(decl, replacement);
            }
        }
    }
    
    /**
     * Visits the root of a {@link ParseResult}.
     * 
     * @param event The parse event whose root is visited.
     */
    public static void visitRoot(ParseResult event) {
        // An event with a null root is ignored.
        Optional.ofNullable(event.result).ifPresent(new ChildrenVisitor());
    }
    
    /**
     * Appends a ScopeListener to the handlers, so dispatching this chain runs the var rewrite.
     */
    public VarRewriter() {
        ScopeListener listener = new ScopeListener();
        handlers.add(listener);
    }
}
