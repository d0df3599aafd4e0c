/*
 * SYSTEM takes the platform separator at class load, while MIXED and NONE share an empty value.
 */
package app.utils;

public enum LineSeparator {
    SYSTEM(System.lineSeparator()),
    CR("\r"),
    LF("\n"),
    CRLF("\r\n"),
    MIXED(""),
    NONE("");

    public final String value;

    LineSeparator(String value) {
        this.value = value;
    }
}
