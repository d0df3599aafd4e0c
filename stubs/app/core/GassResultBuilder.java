// Stand-in for the builder of the GASS service's result message (Play services are not served).
package app.core;

public final class GassResultBuilder {
    public long code;

    public GassResultBuilder setCode(long code) {
        this.code = code;
        return this;
    }

    public GassResult build() {
        return new GassResult(code);
    }
}
