/*
 * Kind 0 runs the accepted post-processor against the stored parse result, using the stored
 * context's config. Any other kind passes the stored class, the stored consumer and the accepted
 * node to Node.applyIfInstance.
 */
package app.compat;

import ast.Node;

import java.util.function.Consumer;

public final class PairConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairConsumer(final int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(final Object value) {
        switch(this.kind) {
            case 0:
                ParseContext context = (ParseContext)this.first;
                ParseResult result = (ParseResult)this.second;
                ((ParseResult.PostProcessor)value).process(result, context.config);
                return;
            default:
                Node.applyIfInstance((Class)this.first, (Consumer)this.second, (Node)value);
        }
    }
}
