/*
 * Holds a SessionComponent reference fixed when the wrapper is built.
 */
package app.core;

public final class SessionWrapper {
    public final SessionComponent session;

    public SessionWrapper(SessionComponent session) {
        this.session = session;
    }
}
