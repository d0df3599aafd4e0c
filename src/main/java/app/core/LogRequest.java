/*
 * Holds a ClearcutLogBuilder in a final field set once.
 */
package app.core;

public final class LogRequest {
    public final ClearcutLogBuilder builder;

    public LogRequest(ClearcutLogBuilder builder) {
        this.builder = builder;
    }
}
