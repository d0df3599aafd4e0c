/*
 * A d_2 subclass that adds the widget array e0 and the count f0.
 */
package t;

/**
 * A helper widget over the first f0 widgets of e0.
 */
public class h_2 extends d_2 {
    public d_2[] e0;
    public int f0;
}
