/*
 * Stores a context as a chain whose head is one element and whose tail is another context. Lookup,
 * fold and removal recurse down left until they reach a lone element or the empty context. Fields
 * are final, so every change builds new nodes and leaves existing ones untouched.
 */
package coroutines;

import coroutines.CoroutineContext.Element;
import functions.Func2;
import runtime.Checks;

/**
 * A context of one element added to the rest, left. Folding visits left first and element last.
 */
public final class CombinedContext implements CoroutineContext {
    private final Element element;
    private final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Checks.checkParam(key, "key");
        E found = element.get(key);
        // The element is checked before left, so a match in the element hides any match further
        // down the chain.
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Func2<? super R, ? super Element, ? extends R> operation) {
        Checks.checkParam(operation, "operation");
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Checks.checkParam(key, "key");
        // When the head holds the key, left is returned as it is, and the rest of the chain is not
        // searched for that key.
        if (element.get(key) != null) return left;
        CoroutineContext newLeft = left.minusKey(key);
        // Nothing removed keeps this; an emptied rest leaves the element alone.
        if (newLeft == left) return this;
        if (newLeft == EmptyContext.INSTANCE) return element;
        // The shortened left is wrapped in a new node, so this node is never changed.
        return new CombinedContext(element, newLeft);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Checks.checkParam(context, "context");
        return CoroutineContext.ContextOps.plusContext(this, context);
    }
}
