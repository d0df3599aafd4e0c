/*
 * Wraps a KeyData so it can act as a hash key; equality and hashing delegate to the wrapped key.
 * Loading the class first runs Initializer.
 */
package app.core;

public final class KeyHolder {
    public final KeyData key;

    static {
        new Initializer().initialize();
    }

    public KeyHolder(KeyData key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof KeyHolder holder)) {
            return false;
        }

        // A null key throws NullPointerException here and in hashCode.
        return this.key.equals(holder.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
