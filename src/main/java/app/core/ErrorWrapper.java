/*
 * Error subclass that wraps another Error, reachable through getCause().
 */
package app.core;

public final class ErrorWrapper extends Error {
    public ErrorWrapper(Error cause) {
        super(cause);
    }
}
