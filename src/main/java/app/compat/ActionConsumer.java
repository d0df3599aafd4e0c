/*
 * Passes an accepted value to one of several syntax-node types as an Attachment, and the integer
 * kind picks the node class that the stored target is cast to. Kinds 1 to 7 select fixed node
 * classes, and any other kind falls through to the switch-expression case. A wrong kind, or a
 * target of another class, is not caught at construction; it fails with ClassCastException only
 * when accept runs.
 */
package app.compat;

import app.expressions.ArrayAccessExpression;
import app.expressions.CastExpression;
import app.expressions.LambdaExpression;
import app.expressions.SwitchExpression;
import app.expressions.UnaryExpression;
import app.extras.Attachment;
import modules.ModuleDirective;
import ast.Node;
import app.statements.ForEachStatement;
import type.UnionType;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * The target is kept as Object even though it arrives as a Node, so accept has to cast it
     * again on each call.
     */
    public ActionConsumer(final int kind, final Node target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        Node node = null;
        switch (this.kind) {
            case 1:
                node = (Node)this.target;
                ((ForEachStatement)node).attach((Attachment)value);
                return;
            case 2:
                node = (Node)this.target;
                ((ArrayAccessExpression)node).attach((Attachment)value);
                return;
            case 3:
                node = (Node)this.target;
                ((UnionType)node).attach((Attachment)value);
                return;
            case 4:
                node = (Node)this.target;
                ((UnaryExpression)node).attach((Attachment)value);
                return;
            case 5:
                node = (Node)this.target;
                ((LambdaExpression)node).attach((Attachment)value);
                return;
            case 6:
                node = (Node)this.target;
                ((CastExpression)node).attach((Attachment)value);
                return;
            case 7:
                node = (Node)this.target;
                ((ModuleDirective)node).attach((Attachment)value);
                return;
            // Any kind outside 1 to 7, including 0 and negative values, lands here.
            default:
                node = (Node)this.target;
                ((SwitchExpression)node).attach((Attachment)value);
        }
    }
}
