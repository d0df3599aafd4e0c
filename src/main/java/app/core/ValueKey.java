/*
 * Key class whose equals and hashCode both throw NullPointerException when called.
 */
package app.core;

public final class ValueKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
