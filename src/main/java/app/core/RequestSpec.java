/*
 * Request holding a mutable Payload, whose target may be any object.
 */
package app.core;

public class RequestSpec {
    public Payload payload;

    public static class Payload {
        public Object target;
    }
}
