/*
 * ProtoBuilder seeded from ProfileMessage's default instance through the base constructor.
 */
package app.core;

public final class ProfileMessageBuilder extends ProtoBuilder {
    public ProfileMessageBuilder(int i) {
        super(ProfileMessage.getDefaultInstance());
    }
}
