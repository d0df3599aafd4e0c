/*
 * Maps a LineSeparator by its string value: "\r\n" gives 2, "\n" gives 3 and "\r" gives 4. Any
 * other value throws IllegalArgumentException with the constant's name.
 */
package androidx.appcompat.widget;

import app.utils.LineSeparator;

public final class m_2 {
    public static int b(LineSeparator separator) {
        switch (separator.value) {
            case "\r\n":
                return 2;
            case "\n":
                return 3;
            case "\r":
                return 4;
            default:
                throw new IllegalArgumentException(separator.name());
        }
    }
}
