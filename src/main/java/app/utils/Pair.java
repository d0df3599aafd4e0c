/*
 * Two final Object slots; with no equals override, pairs compare by identity.
 */
package app.utils;

public class Pair {
    public final Object a;
    public final Object b;

    public Pair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
