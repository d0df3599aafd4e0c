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
