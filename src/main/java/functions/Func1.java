/*
 * An interface with a single abstract method, so a lambda can supply invoke from P to R.
 */
package functions;

/**
 * A function of one argument.
 */
public interface Func1<P, R> {
    R invoke(P p);
}
