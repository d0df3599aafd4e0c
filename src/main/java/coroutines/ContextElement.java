/*
 * Base for a context that holds exactly one element, itself, under a fixed key. Lookup and removal
 * compare against that key through ElementUtils. Folding applies the operation once to this
 * element, and adding another context is delegated to ContextOps.plusContext.
 */
package coroutines;

import coroutines.CoroutineContext.Element;
import functions.Func2;
import runtime.Checks;

public abstract class ContextElement implements Element {
    private final Key<?> key;
    
    @Override
    public <E extends Element> E get(Key<E> key) {
        return CoroutineContext.Element.ElementUtils.getElementOrNull(this, key);
    }
    
    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return CoroutineContext.Element.ElementUtils.minusKeyOf(this, key);
    }
    
    @Override
    public <R> R fold(R initial, Func2<? super R, ? super Element, ? extends R> operation) {
        Checks.checkParam(operation, "operation");
        // Exactly one step, since this context's only element is itself.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Checks.checkParam(context, "context");
        return CoroutineContext.ContextOps.plusContext(this, context);
    }

    @Override
    public Key<?> getKey() {
        return key;
    }
    
    public ContextElement(Key<?> key) {
        Checks.checkParam(key, "key");
        this.key = key;
    }
}
