/*
 * Registry with no contents; EMPTY is its shared instance.
 */
package app.core;

public final class RegistryLite {
    public static final RegistryLite EMPTY = new RegistryLite();
}
