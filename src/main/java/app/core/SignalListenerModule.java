/*
 * Abstract InstanceSource keeping mutable sources for parameters and a map.
 */
package app.core;

public abstract class SignalListenerModule implements InstanceSource {
    public InstanceSource paramsSource;
    public InstanceSource mapSource;
}
