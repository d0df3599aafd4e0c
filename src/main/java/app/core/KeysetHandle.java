/*
 * The private constructor makes create the only way in, so every handle's keys list was non-empty
 * when it was made.
 */
package app.core;

import java.security.GeneralSecurityException;

/** A handle on a parsed keyset, which must hold at least one key. */
public final class KeysetHandle {
    public final Keyset keyset;

    private KeysetHandle(Keyset keyset) {
        this.keyset = keyset;
    }

    public static KeysetHandle create(Keyset keyset) throws GeneralSecurityException {
        if (keyset.keys.isEmpty()) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeysetHandle(keyset);
    }
}
