package app.compat;

/**
 * A bound of a {@link Range}.
 */
public class Value {
}
