/*
 * Authenticated encryption with a 32-byte key and 24-byte nonces. seal and open each build a fresh
 * Cipher through cipher(), which derives a per-nonce subkey with subkey() and round(), so no
 * Cipher state carries over between calls. The key is copied once at construction and only read
 * afterwards.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305: HChaCha20 derives a subkey from the key and the first 16 nonce bytes, and
 * the platform's ChaCha20-Poly1305 runs with that subkey and the last 8 nonce bytes.
 */
public final class NonceCipherEngine {
    private final byte[] key;

    public NonceCipherEngine(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key must be 32 bytes");
        }
        // Cloned so later changes to the caller's array leave the key unchanged.
        this.key = key.clone();
    }

    public byte[] open(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, nonce, associatedData);
        // Reads the backing array from position to limit, so the buffer must be array-backed; a
        // wrong tag or different associated data makes doFinal throw AEADBadTagException.
        return cipher.doFinal(ciphertext.array(), ciphertext.position(), ciphertext.remaining());
    }

    public void seal(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) {
        try {
            // Writes ciphertext and tag at output's position; too little room raises
            // ShortBufferException, which is rethrown unchecked.
            cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(ByteBuffer.wrap(plaintext), output);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        // The IV is four zero bytes followed by nonce bytes 16-23, so the nonce needs at least 24
        // bytes or arraycopy throws.
        byte[] iv = new byte[12];
        System.arraycopy(nonce, 16, iv, 4, 8);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new SecretKeySpec(subkey(nonce), "ChaCha20"), new IvParameterSpec(iv));
        // Null means no associated data; open must pass the same associated data that seal used.
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }

    /** HChaCha20: 20 ChaCha rounds over the key and 16 nonce bytes; words 0-3 and 12-15 are the subkey. */
    private byte[] subkey(byte[] nonce) {
        int[] s = new int[16];
        s[0] = 0x61707865;
        s[1] = 0x3320646e;
        s[2] = 0x79622d32;
        s[3] = 0x6b206574;
        // Words 0-3 hold constants, 4-11 the key and 12-15 nonce bytes 0-15, all read
        // little-endian.
        ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(s, 4, 8);
        ByteBuffer.wrap(nonce, 0, 16).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(s, 12, 4);
        // Each pass is a column round and then a diagonal round, giving twenty rounds in all.
        for (int i = 0; i < 10; i++) {
            round(s, 0, 4, 8, 12);
            round(s, 1, 5, 9, 13);
            round(s, 2, 6, 10, 14);
            round(s, 3, 7, 11, 15);
            round(s, 0, 5, 10, 15);
            round(s, 1, 6, 11, 12);
            round(s, 2, 7, 8, 13);
            round(s, 3, 4, 9, 14);
        }
        ByteBuffer out = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        // No input words are added back before output, so the result is taken straight from the
        // permuted state.
        out.asIntBuffer().put(s, 0, 4).put(s, 12, 4);
        return out.array();
    }

    private static void round(int[] s, int a, int b, int c, int d) {
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 16);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 12);
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 8);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 7);
    }
}
