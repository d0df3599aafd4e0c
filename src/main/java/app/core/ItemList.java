/*
 * Lite message holding a name and a list of ItemEntry messages. The static block creates a single
 * default instance and registers it with ProtoMessage, and dispatch answers the runtime's numbered
 * requests.
 */
package app.core;

@Deprecated
public final class ItemList extends ProtoMessage implements ProtoEntity {
    public static final int PLACEHOLDER;
    private static final ItemList DEFAULT_INSTANCE;
    private String name = "";
    private MessageList items = ArrayMessageList.EMPTY;

    public final MessageList getItems() {
        return items;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 the schema, 4 a new instance, 5
        // a builder and 6 the default instance. Code 2 and unknown codes give null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[] {"", "", ItemEntry.class});
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                return null;
        }
    }

    static {
        PLACEHOLDER = 0;
        // DEFAULT_INSTANCE is assigned before registration, so the schema and code 6 in dispatch
        // can return it.
        ItemList instance = new ItemList();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(ItemList.class, instance);
    }
}
