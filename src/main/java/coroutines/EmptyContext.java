/*
 * The context with no elements, shared as the single INSTANCE. Lookups give null and removing a
 * key gives itself. Folding returns the initial value without calling the operation, and adding a
 * context returns that context unchanged.
 */
package coroutines;

import functions.Func2;
import runtime.Checks;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE;
    
    @Override
    public final <E extends Element> E get(Key<E> key) {
        Checks.checkParam(key, "key");
        return null;
    }
    
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Checks.checkParam(context, "context");
        // Empty plus X is X, matching ContextOps.plusContext returning base when the added context
        // is empty.
        return context;
    }
    
    @Override
    public final int hashCode() {
        return 0;
    }
    
    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        Checks.checkParam(key, "key");
        return this;
    }
    
    @Override
    public final <R> R fold(R initial, Func2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }
    
    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
    
    static {
        INSTANCE = new EmptyContext();
    }
}
