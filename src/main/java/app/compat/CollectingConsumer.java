/*
 * Kind 1 treats the target as a List and appends each accepted Node to it; any other kind treats
 * the target as a ModuleDeclaration and attaches the value to it as an Attachment.
 */
package app.compat;

import app.extras.Attachment;
import modules.ModuleDeclaration;
import ast.Node;

import java.util.List;
import java.util.function.Consumer;

public final class CollectingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public CollectingConsumer(final int kind, final Cloneable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        switch (this.kind) {
            case 1:
                ((List)this.target).add((Node)value);
                return;
            default:
                ((ModuleDeclaration)this.target).attach((Attachment)value);
        }
    }
}
