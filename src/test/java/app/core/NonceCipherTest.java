/*
 * Tests NonceCipher's sealing of data with associated data under a 32-byte key, and KeyHolder
 * equality. A sealed message is 40 bytes longer than its plaintext and begins with a 24-byte nonce
 * that differs on every call; decrypt takes the same layout and checks it before returning
 * anything.
 */
package app.core;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HexFormat;

import org.junit.Test;

public class NonceCipherTest {
    private static final byte[] AD = {7, 8};

    @Test
    public void encryptPutsAFreshNonceFirstAndDecryptReturnsThePlaintext() throws Exception {
        // Two encryptions of the same plaintext differ in their first 24 bytes, so each call draws
        // a new nonce.
        NonceCipher cipher = new NonceCipher(new byte[32]);
        byte[] plaintext = {1, 2, 3, 4};
        byte[] first = cipher.encrypt(plaintext, AD);
        byte[] second = cipher.encrypt(plaintext, AD);
        assertEquals(plaintext.length + 40, first.length);
        assertFalse(Arrays.equals(Arrays.copyOf(first, 24), Arrays.copyOf(second, 24)));
        assertArrayEquals(plaintext, cipher.decrypt(first, AD));
    }

    @Test
    public void decryptsTheXChaCha20Poly1305TestVector() throws Exception {
        HexFormat hex = HexFormat.of();
        byte[] key = hex.parseHex("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f");
        byte[] sealed = hex.parseHex("404142434445464748494a4b4c4d4e4f5051525354555657"
                + "bd6d179d3e83d43b9576579493c0e939572a1700252bfaccbed2902c21396cbb731c7f1b0b4aa6440bf3a82f"
                + "4eda7e39ae64c6708c54c216cb96b72e1213b4522f8c9ba40db5d945b11b69b982c1bb9e3f3fac2bc369488f"
                + "76b2383565d3fff921f9664c97637da9768812f615c68b13b52e" + "c0875924c1c7987947deafd8780acf49");
        // Known-answer input: the hex key, the sealed bytes with their leading nonce, and the
        // associated data; decryption must give the expected text.
        byte[] plaintext = new NonceCipher(key).decrypt(sealed, hex.parseHex("50515253c0c1c2c3c4c5c6c7"));
        assertEquals("Ladies and Gentlemen of the class of '99: If I could offer you only one tip for the future,"
                + " sunscreen would be it.", new String(plaintext));
    }

    @Test
    public void decryptRefusesTamperedShortOrForeignCiphertext() throws Exception {
        NonceCipher cipher = new NonceCipher(new byte[32]);
        byte[] ciphertext = cipher.encrypt(new byte[] {1, 2, 3}, AD);
        // Flipping one bit in the nonce, in the first byte after it or in the last byte must make
        // authentication fail.
        for (int i : new int[] {0, 24, ciphertext.length - 1}) {
            byte[] tampered = ciphertext.clone();
            tampered[i] ^= 1;
            assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(tampered, AD));
        }
        // Different associated data also fails; 39 bytes is one short of the 40-byte overhead and
        // is rejected; a 16-byte key is refused at construction.
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(ciphertext, new byte[0]));
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(new byte[39], AD));
        assertThrows(GeneralSecurityException.class, () -> new NonceCipher(new byte[16]));
    }

    @Test
    public void keyHolderComparesByKeyData() {
        // Equality and hash code follow the key bytes, not the array object: two separate arrays
        // with the same bytes make equal holders.
        KeyHolder holder = new KeyHolder(new KeyData(new byte[] {1, 2}));
        assertEquals(holder, new KeyHolder(new KeyData(new byte[] {1, 2})));
        assertEquals(holder.hashCode(), new KeyHolder(new KeyData(new byte[] {1, 2})).hashCode());
        assertNotEquals(holder, new KeyHolder(new KeyData(new byte[] {1, 3})));
    }
}
