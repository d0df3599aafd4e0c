/*
 * Key bytes compared by content: equals and hashCode both use the array, so equal bytes make equal
 * map keys.
 */
package app.core;

import java.util.Arrays;

public final class KeyData {
    public final byte[] value;

    public KeyData(byte[] value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeyData && Arrays.equals(value, ((KeyData) obj).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
