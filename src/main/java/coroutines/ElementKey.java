/*
 * Key that can be derived from a base key, and that casts a generic Element to its own element
 * type through a supplied function.
 */
package coroutines;

import coroutines.CoroutineContext.Element;
import coroutines.CoroutineContext.Key;
import functions.Func1;
import runtime.Checks;

public abstract class ElementKey<B extends Element, E extends B> implements Key<E> {
    public final Key<?> topKey;
    public final Func1<Element, E> castFunction;
    
    public final E tryCast(Element element) {
        Checks.checkParam(element, "element");
        return castFunction.invoke(element);
    }
    
    public ElementKey(Key<B> baseKey, Func1<? super Element, ? extends E> castFunction) {
        Checks.checkParam(baseKey, "baseKey");
        this.castFunction = (Func1<Element, E>) (Func1) castFunction;
        // Collapses chains: for a plain key K, both ElementKey(K) and ElementKey(ElementKey(K))
        // get topKey K.
        topKey = baseKey instanceof ElementKey ? ((ElementKey)baseKey).topKey : baseKey;
    }
}
