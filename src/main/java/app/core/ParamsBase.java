/*
 * Base class holding a ParamsSource that is fixed at construction.
 */
package app.core;

public class ParamsBase {
    public final ParamsSource source;

    public ParamsBase(ParamsSource source) {
        this.source = source;
    }
}
