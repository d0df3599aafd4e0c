/*
 * Hands out new objects: k and m return a fresh i_2 on every call and l a fresh b_2, so no two
 * calls share an instance.
 */
package s;

/**
 * The linear system that a layout's constraints go into.
 */
public class e_2 {
    public i_2 k(Object anchor) {
        return new i_2();
    }

    public b_2 l() {
        return new b_2();
    }

    public i_2 m() {
        return new i_2();
    }

    public void c(b_2 row) {
    }

    public void e(i_2 a, i_2 b, int margin, int strength) {
    }
}
