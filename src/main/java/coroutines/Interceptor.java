/*
 * Context element that wraps a continuation into a DispatchedContinuation and later releases it;
 * PlusAccumulator finds it through Key.INSTANCE, and PRIORITY is always 0.
 */
package coroutines;

import continuations.BaseContinuation;
import dispatch.DispatchedContinuation;

public interface Interceptor extends CoroutineContext.Element {
    DispatchedContinuation interceptContinuation(BaseContinuation continuation);
    
    void releaseContinuation(Continuation<?> continuation);
    
    final class Key implements CoroutineContext.Key<Interceptor> {
        public static final Key INSTANCE = new Key();
    }
    
    public static final int PRIORITY = initPriority();
    
    static int initPriority() {
        return 0;
    }
}
