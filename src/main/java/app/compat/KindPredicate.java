/*
 * Tests a value according to kind: kind 0 accepts anything, kind 1 accepts only class declarations
 * marked as interfaces, and other kinds defer to NodeChecks.accepts.
 */
package app.compat;

import app.body.ClassDeclaration;
import app.nodes.SourceElement;
import app.utils.NodeChecks;

import java.util.function.Predicate;

public final class KindPredicate implements Predicate {
    public final int kind;

    public KindPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(final Object value) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return ((ClassDeclaration)value).isInterface;
            // Any kind other than 0 and 1 casts the value to SourceElement.
            default:
                return NodeChecks.accepts((SourceElement)value);
        }
    }
}
