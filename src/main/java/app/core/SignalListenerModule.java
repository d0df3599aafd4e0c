package app.core;

public class SignalListenerModule {
    public InstanceSource paramsSource;
    public InstanceSource mapSource;
}
