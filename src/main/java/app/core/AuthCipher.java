/*
 * Encrypts and decrypts byte arrays bound to associated data, failing with
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface AuthCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
