/*
 * Defines a context as a set of elements looked up by Key, where each Element is also a one-entry
 * context of its own. ElementUtils gives single elements their get and minusKey.
 * ContextOps.plusContext merges two contexts by folding the added one's elements into the base
 * with PlusAccumulator, and skips the fold when the added context is EmptyContext.INSTANCE.
 */
package coroutines;

import functions.Func2;
import runtime.Checks;

public interface CoroutineContext {
    public static interface Element extends CoroutineContext {
        Key<?> getKey();
        
        @Override
        <E extends Element> E get(Key<E> key);
        
        public final class ElementUtils {
            public static <E extends Element> E getElementOrNull(
                Element element, 
                Key<E> key
            ) {
                Checks.checkParam(key, "key");
                // Returns the element itself, cast to E, only when its key equals the requested
                // one; any other key gives null.
                return !Checks.areEqual(element.getKey(), key) ? 
                        null : 
                        (E) element;
            }

            public static  CoroutineContext minusKeyOf(
                Element element, 
                Key<?> key
            ) {
                Checks.checkParam(key, "key");
                // Its own key gives EmptyContext.INSTANCE; any other key leaves the element
                // unchanged.
                return Checks.areEqual(element.getKey(), key) ? 
                        EmptyContext.INSTANCE : 
                        element;
            }
        }
    }
    
    public interface Key<E extends Element> {}

    <R> R fold(R initial, Func2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    public final class ContextOps {
        public static CoroutineContext plusContext(
            CoroutineContext base, 
            CoroutineContext context
        ) {
            Checks.checkParam(context, "context");
            return context == EmptyContext.INSTANCE ? 
                    base : 
                    context.fold(base, PlusAccumulator.INSTANCE);
        }
    }
}
