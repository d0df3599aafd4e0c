/*
 * Fold step used by ContextOps.plusContext: merges one added element into the accumulated context.
 * It replaces any element with the same key, and it keeps an interceptor, if there is one, as the
 * first argument of the outermost CombinedContext.
 */
package coroutines;

import coroutines.CoroutineContext.Element;
import functions.Func2;
import runtime.Checks;
import runtime.FunctionBase;

public final class PlusAccumulator extends FunctionBase implements Func2 {
    public static final PlusAccumulator INSTANCE = 
            new PlusAccumulator();

    @Override
    public final Object invoke(Object accValue, Object elementValue) {
        CoroutineContext acc = 
                (CoroutineContext) accValue;
        Element element = 
                (Element) elementValue;
        Checks.checkParam(acc, "acc");
        Checks.checkParam(element, "element");
        CoroutineContext rest = 
                acc.minusKey(element.getKey());
        
        EmptyContext empty = 
                EmptyContext.INSTANCE;
        
        // Example: accumulated A with key K plus A2 with the same key K; removing K leaves the
        // empty context, so A2 replaces A.
        if(rest == empty) return element;
            
        Interceptor.Key key = Interceptor.Key.INSTANCE;
        Element interceptor = 
                rest.get(key);
        if(interceptor == null) 
            return new CombinedContext(element, rest);
        
        CoroutineContext removed = 
                rest.minusKey(key);
        CoroutineContext combined;
        
        // If only the interceptor is left after removing it, the interceptor is paired with the
        // new element; otherwise the element first wraps the rest of the context.
        if(removed == empty) {
            combined = 
                new CombinedContext(interceptor, element);
        }
        else {
            combined = new CombinedContext(
                            interceptor, 
                            new CombinedContext(element, removed));
        }
        
        return combined;
    }

    public PlusAccumulator() {
        super(2);
    }
}
