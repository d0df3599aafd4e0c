/*
 * equals and hashCode both throw NullPointerException, so instances cannot be compared or hashed.
 */
package app.core;

public final class ThrowingIdentity {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
