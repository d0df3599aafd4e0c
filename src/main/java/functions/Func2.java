/*
 * A two-argument callback; CombinedContext.fold uses it to merge the accumulated value with each
 * element.
 */
package functions;

/**
 * A function of two arguments.
 */
public interface Func2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
