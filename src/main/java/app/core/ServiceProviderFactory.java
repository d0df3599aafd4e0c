/*
 * Builds one object on each get(), chosen by kind: 0 gives a ListenerGroup and 1 an ObserverGroup,
 * each over a set from the dependency; 2 gives a ComponentWrapper around an ads component; any
 * other value gives a ContextHolder around the module's context.
 */
package app.core;

import app.ads.AdsComponent;

public final class ServiceProviderFactory implements InstanceFactory {
    public final InstanceSource dependency;
    public final int kind;

    public ServiceProviderFactory(InstanceSource dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new ListenerGroup(((SetFactory) this.dependency).get());
            case 1:
                return new ObserverGroup(((SetFactory) this.dependency).get());
            case 2:
                return new ComponentWrapper((AdsComponent) this.dependency.get());
            default:
                return new ContextHolder(((ContextModule) this.dependency).provideContext());
        }
    }
}
