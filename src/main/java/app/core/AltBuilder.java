/*
 * Builder started from AltMessage's default instance; the int constructor ignores its argument.
 */
package app.core;

public final class AltBuilder extends ProtoBuilder implements ProtoEntity {
    public AltBuilder() {
        super(AltMessage.defaultInstance());
    }

    public AltBuilder(int i) {
        this();
    }
}
