/*
 * The engine turns a key and options into a Computation whose result supplier yields the value on
 * demand.
 */
package app.core;

import java.util.function.Supplier;

public class ComputeSource {
    public Engine engine;

    public interface Engine {
        Computation compute(ComputeKey key, ComputeOptions options);
    }

    public static class Computation {
        public Supplier<Object> result;
    }
}
