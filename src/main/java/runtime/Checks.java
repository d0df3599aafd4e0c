/*
 * Static guards: a null check that names the parameter, and a null-aware equality test.
 */
package runtime;

public final class Checks {
    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and null never equals a non-null; otherwise first's equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
