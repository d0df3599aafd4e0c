/*
 * Returns length fresh bytes from one shared SecureRandom; a zero length gives an empty array.
 */
package app.core;

import java.security.SecureRandom;

public final class SecureBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] random(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
