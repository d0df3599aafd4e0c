package app.core;

import java.security.GeneralSecurityException;

/** A handle on a parsed keyset, which must hold at least one key. */
public final class FontFamilies {
    public final MessageParser keyset;

    private FontFamilies(MessageParser keyset) {
        this.keyset = keyset;
    }

    public static FontFamilies create(MessageParser keyset) throws GeneralSecurityException {
        if (keyset.keys.isEmpty()) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new FontFamilies(keyset);
    }
}
