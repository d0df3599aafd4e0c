/*
 * Builds a new Item on each get() from five sources: a token, a session string, client info,
 * device info and a name, read in that order. The token, session and device sources are cast to
 * concrete module types and read through those modules rather than through get(), so the instances
 * passed in must be of those types or get() throws ClassCastException.
 */
package app.core;

public final class ItemFactory implements InstanceFactory {

    public final InstanceSource tokenSource;
    public final InstanceSource sessionSource;
    public final InstanceSource clientInfo;
    public final InstanceSource deviceSource;
    public final InstanceSource contextName;

    public ItemFactory(InstanceSource tokenSource, SessionModule sessionSource, InstanceSource clientInfo, InstanceSource deviceSource, InstanceSource contextName) {
        this.tokenSource = tokenSource;
        this.sessionSource = sessionSource;
        this.clientInfo = clientInfo;
        this.deviceSource = deviceSource;
        this.contextName = contextName;
    }

    @Override
    public final Item get() {
        TokenInfo token = ((TokenModule) this.tokenSource).provideToken();
        String session = (String) ((SessionModule) this.sessionSource).holder.value;
        ClientInfo client = (ClientInfo) this.clientInfo.get();
        DeviceInfo device = ((DeviceModule) this.deviceSource).component.provideDevice();
        String name = (String) this.contextName.get();
        return new Item(token, session, client, device, name);
    }
}
