/*
 * Checks that CoroutineContext keeps one element per key, with a later element replacing an
 * earlier one. It checks that an interceptor is always kept last in fold order, that minusKey
 * shrinks a context down to a single element and then the empty context, and how an ElementKey
 * resolves its base key.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import continuations.BaseContinuation;
import coroutines.CoroutineContext.Element;
import coroutines.CoroutineContext.Key;
import dispatch.DispatchedContinuation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * An element whose key is chosen by the caller, so that several Names can share one context
     * under different keys.
     */
    static final class Name extends ContextElement {
        Name(Key<?> key) {
            super(key);
        }
    }

    /**
     * Registered under the interceptor key; its methods do nothing, because only where the element
     * sits in the context matters here.
     */
    static final class Dispatcher extends ContextElement implements Interceptor {
        Dispatcher() {
            super(Interceptor.Key.INSTANCE);
        }

        @Override
        public DispatchedContinuation interceptContinuation(BaseContinuation continuation) {
            return null;
        }

        @Override
        public void releaseContinuation(Continuation<?> continuation) {
        }
    }

    /**
     * Each anonymous subclass is a distinct key object.
     */
    static final Key<Name> A = new Key<Name>() {};
    static final Key<Name> B = new Key<Name>() {};
    static final Key<Name> C = new Key<Name>() {};

    /**
     * Collects the elements in the order fold visits them.
     */
    static List<Element> elements(CoroutineContext context) {
        return context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    @Test
    public void plusKeepsOneElementPerKeyTheLaterWinning() {
        Name a = new Name(A), b = new Name(B), a2 = new Name(A);
        CoroutineContext context = a.plus(b).plus(a2);
        assertSame(a2, context.get(A));
        assertSame(b, context.get(B));
        assertNull(context.get(C));
        // a2 replaces a, and the replacing element goes to the end, so fold yields b and then a2.
        assertEquals(Arrays.asList(b, a2), elements(context));
    }

    @Test
    public void plusMovesTheInterceptorOutermost() {
        Name a = new Name(A), b = new Name(B);
        Dispatcher first = new Dispatcher(), second = new Dispatcher();
        CoroutineContext context = a.plus(first).plus(b);
        // The interceptor was added between a and b but folds last. A second interceptor replaces
        // it and stays last.
        assertEquals(Arrays.asList(a, b, first), elements(context));
        assertEquals(Arrays.asList(a, b, second), elements(context.plus(second)));
        assertSame(first, context.get(Interceptor.Key.INSTANCE));
    }

    @Test
    public void minusKeyAndTheEmptyContext() {
        Name a = new Name(A), b = new Name(B), c = new Name(C);
        CoroutineContext context = a.plus(b).plus(c);
        assertEquals(Arrays.asList(a, c), elements(context.minusKey(B)));
        // Removing a key the context doesn't hold returns the same context.
        assertSame(context, context.minusKey(new Key<Name>() {}));
        // Removing one of two elements leaves the remaining element itself, not a wrapper around
        // it.
        assertSame(a, a.plus(b).minusKey(B));
        assertSame(EmptyContext.INSTANCE, a.plus(b).minusKey(B).minusKey(A));
        assertSame(a, EmptyContext.INSTANCE.plus(a));
        assertSame(a, a.plus(EmptyContext.INSTANCE));
        assertEquals(Arrays.asList(), elements(EmptyContext.INSTANCE));
    }

    @Test
    public void elementKeyCastsThroughASubKey() {
        // The sub key's base key is A, and tryCast applies the function, returning null for an
        // element it rejects.
        ElementKey<Name, Name> sub = new ElementKey<Name, Name>(A, e -> e instanceof Name ? (Name) e : null) {};
        ElementKey<Name, Name> subOfSub = new ElementKey<Name, Name>(sub, e -> null) {};
        Name a = new Name(A);
        assertSame(a, sub.tryCast(a));
        assertNull(sub.tryCast(new Dispatcher()));
        // topKey follows the chain of base keys down to A.
        assertSame(A, subOfSub.topKey);
    }
}
