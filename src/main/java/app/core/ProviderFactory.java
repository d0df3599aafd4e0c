/*
 * Provides one of three objects on each get(), chosen by type. Type 0 pairs an ad event listener
 * with an executor, both taken from sources. Type 1 yields a set holding a signal listener bound
 * to the default background executor, or an empty set when its flag is off. Any other type,
 * including the 2 set by the first constructor, wraps a session component.
 */
package app.core;

import app.client.ClientSettings;
import app.util.Checks;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceFactory {
    public final int type;
    public final InstanceSource dependency;
    public final Object source;

    public ProviderFactory(ModuleHandle source, InstanceSource dependency) {
        // This constructor always selects type 2, which get() handles in the default branch.
        this.type = 2;
        this.source = source;
        this.dependency = dependency;
    }

    public ProviderFactory(InstanceSource dependency, InstanceSource source, int type) {
        this.type = type;
        this.dependency = dependency;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                return new ListenerWithExecutor(
                        (AdEventListener) this.dependency.get(),
                        (Executor) ((InstanceSource) this.source).get());
            case 1: {
                // Type 1 always uses the shared ExecutorPool.DEFAULT, not an executor from a
                // source.
                BackgroundExecutor executor = ExecutorPool.DEFAULT;
                Checks.checkProvided(executor);
                SignalListenerModule module = (SignalListenerModule) this.source;
                // Params and map are read from the module's sources on each call, so each get()
                // builds a fresh SignalListener.
                SignalParams params = (SignalParams) module.paramsSource.get();
                Map map = ((MapFactory) module.mapSource).get();
                SignalListener listener = new SignalListener(params, map);
                BooleanFlag flag = Flags.SIGNAL_LISTENER_ENABLED;
                Set set;
                // The listener is only provided while its flag is on
                if ((Boolean) ClientSettings.INSTANCE.flags.get(flag)) {
                    set = Collections.singleton(new ListenerWithExecutor(listener, executor));
                } else {
                    set = Collections.emptySet();
                }
                Checks.checkProvided(set);
                return set;
            }
            default:
                return new SessionWrapper((SessionComponent) dependency.get());
        }
    }
}
