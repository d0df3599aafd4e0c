/*
 * Abstract InstanceSource with a mutable Holder whose value may be any object.
 */
package app.core;

public abstract class SessionModule implements InstanceSource {
    public Holder holder;

    public static class Holder {
        public Object value;
    }
}
