/*
 * Holds a Set of listeners by reference; the set is not copied.
 */
package app.core;

import java.util.Set;

public final class ListenerGroup {
    public final Set listeners;

    public ListenerGroup(Set listeners) {
        this.listeners = listeners;
    }
}
