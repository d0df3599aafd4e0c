// Stand-in for the dependency injection library's check that a provider gave a value.
package app.util;

public final class Checks {
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Nothing was provided");
        }
    }
}
