/*
 * Single instance method initialize takes no arguments and returns nothing.
 */
package app.core;

/** Run once when KeyHolder is loaded; what it set up is not in these files, so it does nothing. */
public final class Initializer {
    public void initialize() {
    }
}
