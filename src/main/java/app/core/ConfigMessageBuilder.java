/*
 * ProtoBuilder seeded with ConfigMessage.getDefaultInstance() as its starting message.
 */
package app.core;

public final class ConfigMessageBuilder extends ProtoBuilder {
    public ConfigMessageBuilder(int i) {
        super(ConfigMessage.getDefaultInstance());
    }
}
