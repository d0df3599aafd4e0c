/*
 * Immutable codec descriptor carrying just the codec's name string.
 */
package app.core;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
