/*
 * Both references are static and atomic, so any thread sees an installed value; they hold raw
 * Objects that readers cast.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** The flag source the host installs, and the listener told when flags are read without one. */
public final class FlagRegistry {
    public static final AtomicReference SOURCE = new AtomicReference();
    public static final AtomicReference LISTENER = new AtomicReference();
}
