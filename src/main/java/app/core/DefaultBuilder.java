/*
 * Builder started from PrimaryMessage's default instance; the int argument is ignored.
 */
package app.core;

public final class DefaultBuilder extends ProtoBuilder implements ProtoEntity {
    public DefaultBuilder() {
        super(PrimaryMessage.defaultInstance());
    }

    public DefaultBuilder(int i) {
        this();
    }
}
