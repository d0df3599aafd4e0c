/*
 * Callback resumed with a result value and exposing its coroutine context.
 */
package coroutines;

public interface Continuation<T> {
    void resumeWith(Object value);
    CoroutineContext getContext();
}
