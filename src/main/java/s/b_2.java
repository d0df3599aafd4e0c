/*
 * Declares c and d, each taking two i_2 values, a slack i_2 and an int margin.
 */
package s;

/**
 * A solver row.
 */
public class b_2 {
    public void c(i_2 a, i_2 b, i_2 slack, int margin) {
    }

    public void d(i_2 a, i_2 b, i_2 slack, int margin) {
    }
}
