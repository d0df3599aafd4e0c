/*
 * Links one c_2 to another through d. c reports whether that link is set, and b is fixed at
 * construction.
 */
package t;

/**
 * An anchor of widget b, connected to anchor d with margin e; g is its solver variable.
 */
public class c_2 {
    public final d_2 b;
    public c_2 d;
    public int e;
    public s.i_2 g;

    public c_2(d_2 b) {
        this.b = b;
    }

    public boolean c() {
        return d != null;
    }
}
