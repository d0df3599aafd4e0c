/*
 * One shared zero-length byte array; ByteReader starts on it.
 */
package app.core;

public final class Bytes {
    public static final byte[] EMPTY = new byte[0];
}
