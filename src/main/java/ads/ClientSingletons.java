package ads;

import app.core.ClientUtil;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public ClientUtil clientUtil;
}
