/*
 * Parameters type that adds nothing to ParamsBase and passes its source to the base constructor.
 */
package app.core;

public final class VersionedParams extends ParamsBase {
    public VersionedParams(ParamsSource source) {
        super(source);
    }
}
