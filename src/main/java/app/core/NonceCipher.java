/*
 * Authenticated cipher that prefixes each ciphertext with a fresh random 24-byte nonce. encrypt
 * writes the nonce and lets the engine seal the plaintext after it. decrypt splits the nonce off
 * and has the engine open the rest.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NonceCipher implements AuthCipher {
    public final NonceCipherEngine engine;

    public NonceCipher(byte[] key) throws GeneralSecurityException {
        super();
        this.engine = new NonceCipherEngine(key);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The 40-byte floor equals the overhead encrypt adds: 24 nonce bytes plus 16 more.
        // Anything shorter cannot be one of its outputs.
        if(ciphertext.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        // The payload view starts right after the nonce and runs to the end; only the nonce is
        // copied.
        ByteBuffer payload = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
        return this.engine.open(payload, nonce, associatedData);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) {
        // Example: a 10-byte plaintext gives a 50-byte array, 24 nonce bytes followed by 26 bytes
        // the engine writes.
        ByteBuffer ciphertext = ByteBuffer.allocate(plaintext.length + 40);
        byte[] nonce = SecureBytes.random(24);
        ciphertext.put(nonce);
        this.engine.seal(ciphertext, nonce, plaintext, associatedData);
        return ciphertext.array();
    }
}
