/*
 * Holds one shared nr1 instance in the static field b.
 */
package app.core;

public final class w80 {
    public static final nr1 b = new nr1();
}
