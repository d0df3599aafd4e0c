/*
 * Returns a cipher object by name from a given security Provider.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface CipherFactory {
    Object getCipher(String name, Provider provider) throws GeneralSecurityException;
}
