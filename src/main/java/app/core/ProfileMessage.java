/*
 * Lite message with a header, details and a version. Static setters write an instance's fields
 * directly. The getters return each field type's default instance when the field is unset. One
 * registered default instance backs newBuilder, parseFrom and dispatch.
 */
package app.core;

public final class ProfileMessage extends ProtoMessage implements ProtoEntity {
    private static final ProfileMessage DEFAULT_INSTANCE;

    private ProfileHeader header;
    private ProfileDetails details;
    private int version;

    public final int getVersion() {
        return this.version;
    }

    public static void setVersion(ProfileMessage message, int value) {
        message.version = value;
    }

    public final ProfileHeader getHeader() {
        // An unset header reads as ProfileHeader's default instance rather than null; getDetails
        // follows the same rule.
        if (this.header == null) {
            return ProfileHeader.defaultInstance();
        } else {
            return this.header;
        }
    }

    /**
     * Unlike setDetails, this accepts null, after which getHeader falls back to the default again.
     */
    public static void setHeader(ProfileMessage message, ProfileHeader value) {
        message.header = value;
    }

    public final ProfileDetails getDetails() {
        if (this.details == null) {
            return ProfileDetails.defaultInstance();
        } else {
            return this.details;
        }
    }

    public static void setDetails(ProfileMessage message, ProfileDetails value) {
        // getClass() throws NullPointerException on a null value before the field is touched.
        value.getClass();
        message.details = value;
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileMessageBuilder newBuilder() {
        // The cast assumes newBuilderInstance yields a ProfileMessageBuilder, the type dispatch
        // creates for code 5.
        return (ProfileMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ProfileMessage parseFrom(ByteSequence data, RegistryLite extensionRegistry) {
        return (ProfileMessage) ProtoMessage.parse(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dispatch(int method, ProtoMessage arg) {

        // Codes are shifted down by one. Code 1 returns byte 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default instance. Code 2 and unknown codes give null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ProfileMessage();
            case 4:
                return new ProfileMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                return null;
        }
    }

    static {
        // Assigned before registration, so dispatch and newBuilder can rely on DEFAULT_INSTANCE.
        ProfileMessage instance = new ProfileMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(ProfileMessage.class, instance);
    }
}
