/*
 * Stateless key: every EmptyKey equals every other and all share one constant hash code.
 */
package app.core;

public class EmptyKey {
    @Override
    public final boolean equals(Object v) {
        if(this == v) {
            return true;
        }

        // Subclass instances also compare equal, because the test is instanceof.
        if(!(v instanceof EmptyKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return (int) (-9223372034707292160L) * 29791;
    }
}
