/*
 * Immutable record of a token, a session string, client info, device info and a name, all fixed by
 * the constructor.
 */
package app.core;

public final class Item {
    public final TokenInfo token;
    public final String session;
    public final ClientInfo client;
    public final DeviceInfo device;
    public final String name;

    public Item(TokenInfo token, String session, ClientInfo client, DeviceInfo device, String name) {
        this.token = token;
        this.session = session;
        this.client = client;
        this.device = device;
        this.name = name;
    }
}
