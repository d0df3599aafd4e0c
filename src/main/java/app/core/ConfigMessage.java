/*
 * Holds a configuration message in the generated-protobuf style: a shared default instance
 * registered when the class loads, fields tracked by a presence bitmask, and static setters that
 * write a field and then set its bit. dispatch answers the runtime's numbered requests with a
 * marker byte, the schema, a new instance, a builder or the default instance. The repeated items
 * field starts as a shared empty list and is replaced by a mutable copy before the first append.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class ConfigMessage extends ProtoMessage implements ProtoEntity {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    // Bitmask of the optional fields that are set
    private int bitField0;
    private int version;
    private int flags;
    private BaseConfig baseConfig;
    private SubConfig subConfig;
    private ConfigSettings settings;
    private Header header;
    private ExtraInfo extra;
    private Details details;
    private AuxConfig auxConfig;
    private Footer footer;
    private String name = "";
    /**
     * Defaults to 1000 until the message is given another value.
     */
    private int limit = 1000;
    /**
     * Starts as the shared empty list, which addAllItems replaces before appending so the shared
     * list is never changed.
     */
    private MessageList items = ArrayMessageList.EMPTY;

    static {
        ProtoMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void addAllItems(ConfigMessage message, ArrayList list) {
        MessageList current = message.items;
        // A list that cannot be changed is first copied into a larger one
        if (!((MutableItemList) current).isMutable) {
            ArrayMessageList arrayList = (ArrayMessageList) current;
            int size = arrayList.size;
            int capacity;
            // Capacity doubles the current size, with 10 for an empty list: size 0 gives 10, size
            // 4 gives 8.
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            // If size + size overflows int, the sum wraps negative and falls below size, so the
            // copy is refused instead of allocating a bad array.
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            message.items = new ArrayMessageList(Arrays.copyOf(arrayList.elements, capacity), arrayList.size);
        }
        // Appends to message.items after the swap, so the new elements land in the mutable copy.
        MessageSupport.addAll(list, message.items);
    }

    public static void clearItems(ConfigMessage message) {
        message.items = ArrayMessageList.EMPTY;
    }

    @Override
    public final Object dispatch(int method, ProtoMessage message) {
        // The request number is shifted down by one: 1 gives the byte 1, 3 the schema, 4 a new
        // empty message, 5 a builder and 6 the default instance; 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", "", EntryVerifier.INSTANCE, "", "", "", "", "", "", "",
                        "", ""};
                return new MessageSchema(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setName(ConfigMessage message, String name) {
        // getClass() throws NullPointerException on a null name before any state changes, so the
        // presence bit is set only for a real value.
        name.getClass();
        message.bitField0 |= 2;
        message.name = name;
    }

    public static void setSubConfig(ConfigMessage message, SubConfig subConfig) {
        // Unlike setName, this setter does not check for null, so a null subConfig is stored and
        // still marked present in bit 0x20.
        message.subConfig = subConfig;
        message.bitField0 |= 0x20;
    }

    public static void setExtra(ConfigMessage message, ExtraInfo extra) {
        message.extra = extra;
        message.bitField0 |= 0x100;
    }

    public static void setDetails(ConfigMessage message, Details details) {
        // The null check comes first, so a null Details leaves both the field and bit 0x200
        // unchanged.
        details.getClass();
        message.details = details;
        message.bitField0 |= 0x200;
    }

    public static void setAuxConfig(ConfigMessage message, AuxConfig auxConfig) {
        message.auxConfig = auxConfig;
        message.bitField0 |= 0x400;
    }

    public static void setFooter(ConfigMessage message, Footer footer) {
        footer.getClass();
        message.footer = footer;
        message.bitField0 |= 0x800;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ExtraInfo getExtra() {
        ExtraInfo extra = this.extra;
        // An unset field reads as the ExtraInfo default instance, never null.
        return extra == null ? ExtraInfo.getDefaultInstance() : extra;
    }

    public final SubConfig getSubConfig() {
        SubConfig subConfig = this.subConfig;
        return subConfig == null ? SubConfig.getDefaultInstance() : subConfig;
    }

    public final String getName() {
        return this.name;
    }
}
