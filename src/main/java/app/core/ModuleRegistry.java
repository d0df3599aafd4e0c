/*
 * Shared name set; register adds a name under the class lock, and a duplicate is kept once.
 */
package app.core;

import java.util.HashSet;

public final class ModuleRegistry {
    public static final HashSet<String> MODULES = new HashSet<>();

    public static synchronized void register(String name) {
        MODULES.add(name);
    }
}
