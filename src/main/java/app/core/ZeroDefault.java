/*
 * ValueBase whose only constructor fixes its initial value at 0.
 */
package app.core;

public final class ZeroDefault extends ValueBase {
    public ZeroDefault() {
        super(0);
    }
}
