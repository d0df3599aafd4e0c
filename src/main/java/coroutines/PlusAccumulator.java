package coroutines;

import coroutines.CoroutineContext.Element;
import functions.Func2;
import runtime.Checks;
import runtime.FunctionBase;

/**
 * Fold step for plus. It adds one element to the accumulated context, drops any older element with
 * the same key, and moves an Interceptor to the front.
 */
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
        CoroutineContext minusKey = 
                acc.minusKey(element.getKey());
        
        EmptyContext empty = 
                EmptyContext.INSTANCE;
        
        // When the new element replaced the only element present, it stands alone.
        if(minusKey == empty) return element;
            
        int priority = Interceptor.PRIORITY;
        Interceptor.Key key = Interceptor.Key.INSTANCE;
        Element element1 = 
                minusKey.get(key);
        // With no interceptor present, the new element is combined with the rest as is.
        if(element1 == null) 
            return (CoroutineContext) (new CombinedContext(element, minusKey));
        
        // Otherwise the interceptor is taken out and placed first. For example, acc {A, I} plus B
        // gives CombinedContext(I, CombinedContext(B, A)).
        CoroutineContext removed = 
                minusKey.minusKey(key);
        CoroutineContext combined;
        
        if(removed == empty) {
            combined = 
                (CoroutineContext) (new CombinedContext((Element)element1, element));
        }
        else {
            combined = (CoroutineContext) (new CombinedContext(
                            (Element)element1, 
                            new CombinedContext(element, removed)));
        }
        
        return combined;
    }

    public PlusAccumulator() {
        super(2);
    }
}
