/*
 * Tests factories that build objects from injected sources: each factory's get pulls values from
 * the providers or modules passed to its constructor, and an int argument selects which object a
 * multi-purpose factory builds. One case depends on a flag in the shared ClientSettings.INSTANCE,
 * which it sets and then restores.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.client.ClientSettings;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;

public class FactoriesTest {
    @Test
    public void itemFactoryBuildsAnItemFromItsSources() {
        TokenInfo token = new TokenInfo() { };
        DeviceInfo device = new DeviceInfo() { };
        ClientInfo client = new ClientInfo() { };
        // The item's session comes from the module's holder value, not from get, which returns
        // null here; likewise the device comes from the DeviceModule's component.
        SessionModule session = new SessionModule() {
            public Object get() { return null; }
        };
        session.holder = new SessionModule.Holder();
        session.holder.value = "session";
        DeviceModule devices = new DeviceModule() {
            public Object get() { return null; }
        };
        devices.component = () -> device;
        Item item = new ItemFactory(new TokenModule() {
            public TokenInfo provideToken() { return token; }
            public Object get() { return null; }
        }, session, () -> client, devices, () -> "name").get();
        assertSame(token, item.token);
        assertEquals("session", item.session);
        assertSame(client, item.client);
        assertSame(device, item.device);
        assertEquals("name", item.name);
    }

    @Test
    public void providerFactoryBuildsWhatItsTypeSelects() {
        Executor executor = Runnable::run;
        AdEventListener listener = new AdEventListener() { };
        // Type 0 joins the listener and the executor from their providers into one
        // ListenerWithExecutor.
        ListenerWithExecutor built = (ListenerWithExecutor) new ProviderFactory(() -> listener, () -> executor, 0).get();
        assertSame(listener, built.listener);
        assertSame(executor, built.executor);
        SignalListenerModule module = new SignalListenerModule() {
            public Object get() { return null; }
        };
        module.paramsSource = () -> null;
        module.mapSource = (MapFactory) HashMap::new;
        ProviderFactory signals = new ProviderFactory(null, module, 1);
        // Type 1 builds a set of signal listeners: empty while the flag is unset, and with
        // SIGNAL_LISTENER_ENABLED true one SignalListener on ExecutorPool.DEFAULT. The flag lives
        // in a shared singleton, so the finally block turns it off again for later tests.
        assertEquals(Collections.emptySet(), signals.get());
        ClientSettings.INSTANCE.flags.put(Flags.SIGNAL_LISTENER_ENABLED, true);
        try {
            ListenerWithExecutor only = (ListenerWithExecutor) ((Set) signals.get()).iterator().next();
            assertTrue(only.listener instanceof SignalListener);
            assertSame(ExecutorPool.DEFAULT, only.executor);
        } finally {
            ClientSettings.INSTANCE.flags.put(Flags.SIGNAL_LISTENER_ENABLED, false);
        }
        SessionComponent session = new SessionComponent() { };
        // The two-argument constructor wraps the session component from its provider in a
        // SessionWrapper.
        assertSame(session, ((SessionWrapper) new ProviderFactory(null, () -> session).get()).session);
    }

    @Test
    public void serviceProviderFactoryBuildsWhatItsKindSelects() {
        Set<Object> set = Collections.singleton("one");
        SetFactory sets = () -> set;
        // Kind 0 wraps the set in a ListenerGroup, kind 1 in an ObserverGroup, kind 2 builds a
        // ComponentWrapper, and kind 3 builds a ContextHolder from a ContextModule even when that
        // module supplies a null context.
        assertSame(set, ((ListenerGroup) new ServiceProviderFactory(sets, 0).get()).listeners);
        assertSame(set, ((ObserverGroup) new ServiceProviderFactory(sets, 1).get()).observers);
        assertTrue(new ServiceProviderFactory(() -> null, 2).get() instanceof ComponentWrapper);
        assertTrue(new ServiceProviderFactory(new ContextModule() {
            public Context provideContext() { return null; }
            public Object get() { return null; }
        }, 3).get() instanceof ContextHolder);
    }

    @Test
    public void registryKeyAndFilterDoWhatTheirBodiesSay() {
        HashMap<Object, Object> entries = new HashMap<>();
        assertSame(entries, new Registry(null, entries).entries);
        // Any two EmptyKey objects are equal and share a hash code, even when one is an anonymous
        // subclass; an object of another type is not equal.
        assertEquals(new EmptyKey(), new EmptyKey() { });
        assertEquals(new EmptyKey().hashCode(), new EmptyKey().hashCode());
        assertNotEquals(new EmptyKey(), "key");
        ByteBuffer buffer = ByteBuffer.allocate(10);
        buffer.position(4);
        // parse skips the buffer's remaining bytes: from position 4 of 10 it moves to the limit
        // and leaves none.
        new SkipFilter("skip").parse(buffer);
        assertFalse(buffer.hasRemaining());
    }

    @Test
    public void computeTaskReturnsTheEnginesResult() {
        ComputeResult result = new ComputeResult();
        ComputeSource source = new ComputeSource();
        // The engine gets the key and the options; the task's call returns whatever the result
        // supplier of the engine's computation gives.
        source.engine = (key, options) -> {
            ComputeSource.Computation computation = new ComputeSource.Computation();
            computation.result = () -> result;
            return computation;
        };
        RequestSpec request = new RequestSpec();
        request.payload = new RequestSpec.Payload();
        request.payload.target = (TargetInfo) () -> "value";
        assertSame(result, new ComputeTask(source, request, new RequestContext()).call());
    }

    @Test
    public void adTagNameMapperGivesTheTagOrEmpty() {
        AdRequestInfo info = new AdRequestInfo();
        // A null tag name maps to an empty string; a set tag name is returned as it is.
        assertEquals("", AdTagNameMapper.INSTANCE.apply(info));
        info.tagName = "tag";
        assertEquals("tag", AdTagNameMapper.INSTANCE.apply(info));
    }
}
