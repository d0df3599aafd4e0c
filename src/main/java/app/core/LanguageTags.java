/*
 * Normalizes language tags so differently written forms compare equal.
 */
package app.core;

import java.util.Locale;

public final class LanguageTags {
    /** Language tags compare in lower case with '-' between their parts. */
    public static String normalize(String tag) {
        // Locale.ROOT keeps case mapping free of the device locale; e.g. "en_US" becomes "en-us".
        return tag.replace('_', '-').toLowerCase(Locale.ROOT);
    }
}
