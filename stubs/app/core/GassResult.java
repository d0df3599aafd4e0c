// Stand-in for the GASS service's result message (Play services are not served): a result code.
package app.core;

import java.nio.ByteBuffer;

public final class GassResult {
    public final long code;

    public GassResult(long code) {
        this.code = code;
    }

    public static GassResultBuilder newBuilder() {
        return new GassResultBuilder();
    }

    /**
     * The serialized form is the code as 8 bytes, high byte first.
     */
    public static GassResult parseFrom(byte[] data, ParseOptions options) throws InvalidDataException {
        if (data.length != 8) {
            throw new InvalidDataException();
        }
        return newBuilder().setCode(ByteBuffer.wrap(data).getLong()).build();
    }
}
