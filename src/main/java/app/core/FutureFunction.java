/*
 * Synchronous function from one object to another, as CatchingFuture applies it.
 */
package app.core;

public interface FutureFunction {
    Object apply(Object input);
}
