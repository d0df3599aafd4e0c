/*
 * Robolectric tests for LevelStore, whose constructor takes a role number and a target object; the
 * same class then serves bind, onToggle, accept or get. In these tests, role 0 with an
 * AdapterHolder binds an adapter and role 1 fires a ListenerHost's listener on toggle. Role 3 runs
 * a Task on toggle, role 4 hands its Context to a ContextConsumer, role 5 returns its Component,
 * and role 2 keeps one reference per name. The heard list records every callback in order.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import ads.Adapter;
import ads.AdapterHolder;
import ads.AdapterWrapper;
import ads.BindException;
import ads.Component;
import ads.ContextConsumer;
import ads.Payload;
import ads.Task;
import host.ListenerHost;
import wrap.Wrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelStoreRolesTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> heard = new ArrayList<>();

    /**
     * Builds a role-0 store whose adapter logs setEnabled and the wrapped value, or throws the
     * given failure from initialize.
     */
    LevelStore adapterStore(RuntimeException failure) {
        AdapterWrapper wrapper = new AdapterWrapper();
        wrapper.delegate = new Adapter() {
            public void setEnabled(boolean enabled) { heard.add(enabled); }
            public void initialize(Wrapper<?> wrapped) {
                if (failure != null) throw failure;
                heard.add(wrapped.value);
            }
        };
        AdapterHolder holder = new AdapterHolder();
        holder.adapter = wrapper;
        return new LevelStore(0, holder);
    }

    @Test
    public void bindEnablesAndInitializesTheAdapter() throws Exception {
        adapterStore(null).bind(true, context, null);
        // bind calls setEnabled before initialize, and the wrapped value is the context passed in.
        assertEquals(Arrays.asList(true, context), heard);
    }

    @Test
    public void adapterFailureBecomesBindException() {
        RuntimeException failure = new IllegalStateException();
        try {
            adapterStore(failure).bind(false, context, null);
            fail();
        } catch (BindException e) {
            // The runtime failure from initialize becomes the BindException's cause, the very same
            // instance.
            assertSame(failure, e.getCause());
        }
    }

    @Test
    public void toggleGetAndAcceptServeTheirRoles() {
        ListenerHost host = new ListenerHost();
        // Toggling before any listener is set records nothing and does not throw.
        new LevelStore(1, host).onToggle(true);
        host.listener = () -> heard.add("event");
        new LevelStore(1, host).onToggle(true);
        new LevelStore(3, (Task) () -> heard.add("run")).onToggle(false);
        new LevelStore(4, context).accept((ContextConsumer) heard::add);
        // A role-0 store with a null target takes a Payload without recording anything.
        new LevelStore(0, null).accept(new Payload() { });
        Component component = new Component() { };
        assertSame(component, new LevelStore(5, component).get());
        assertEquals(Arrays.asList("event", "run", context), heard);
    }

    @Test
    public void oneReferencePerName() {
        LevelStore store = new LevelStore(2);
        // The same name gives the same reference each time; a new name gives a different one.
        assertSame(store.getOrCreateReference("a"), store.getOrCreateReference("a"));
        assertNotSame(store.getOrCreateReference("a"), store.getOrCreateReference("b"));
    }
}
