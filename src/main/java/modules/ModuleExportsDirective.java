/*
 * A module directive node whose visit calls the visitor's overload for this type, passing arg
 * unchanged.
 */
package modules;

import app.dispatch.VoidNodeVisitor;

public class ModuleExportsDirective extends ModuleDirective {
    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        visitor.visit(this, arg);
    }
}
