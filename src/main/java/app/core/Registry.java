/*
 * Pairs an owner with an entries map; the constructor takes a HashMap but exposes it as a Map.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public final RegistryOwner owner;
    public final Map entries;

    public Registry(RegistryOwner owner, HashMap entries) {
        this.owner = owner;
        this.entries = entries;
    }
}
