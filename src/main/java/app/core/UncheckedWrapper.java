/*
 * Runtime exception wrapping any Throwable as its cause.
 */
package app.core;

public final class UncheckedWrapper extends RuntimeException {
    public UncheckedWrapper(Throwable cause) {
        super(cause);
    }
}
