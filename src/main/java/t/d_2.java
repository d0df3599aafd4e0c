/*
 * Holds four c_2 anchors, each built with this widget as owner. G lists them in a fixed order:
 * left, right, top, bottom.
 */
package t;

/**
 * A layout widget: anchors y (left), A (right), z (top) and B (bottom), parent K, name Y.
 */
public class d_2 {
    public final c_2 y = new c_2(this);
    public final c_2 z = new c_2(this);
    public final c_2 A = new c_2(this);
    public final c_2 B = new c_2(this);
    public final c_2[] G = {y, A, z, B};
    public final int[] J = new int[2];
    public d_2 K;
    public String Y;

    public boolean b() {
        return true;
    }

    public void a(s.e_2 system) {
    }
}
