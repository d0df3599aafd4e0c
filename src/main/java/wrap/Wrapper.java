/*
 * Immutable holder that exposes one value of type T as a public final field.
 */
package wrap;

/**
 * Wraps a value, such as the Context an adapter is initialized with.
 */
public class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
