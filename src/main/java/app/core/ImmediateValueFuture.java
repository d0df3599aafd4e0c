/*
 * Complete from construction on; NULL_VALUE is one shared future holding null.
 */
package app.core;

public final class ImmediateValueFuture extends AbstractFuture {
    public static final ImmediateValueFuture NULL_VALUE = new ImmediateValueFuture(null);

    public ImmediateValueFuture(Object value) {
        set(value);
    }
}
