/*
 * Holds a set of observers as given, without copying it.
 */
package app.core;

import java.util.Set;

public final class ObserverGroup {
    public final Set observers;

    public ObserverGroup(Set observers) {
        this.observers = observers;
    }
}
