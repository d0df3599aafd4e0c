/*
 * Holds one mutable public int, d, which starts at zero.
 */
package s;

/**
 * A solver variable.
 */
public class i_2 {
    public int d;
}
