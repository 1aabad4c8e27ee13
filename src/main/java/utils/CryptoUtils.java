/*
 * Helpers for sealing data with a PIN: generateSalt gives fresh random bytes, deriveSecretKey
 * stretches the PIN with that salt into an AES key, and the Base64 pair turns byte arrays into
 * single-line text and back. The same PIN and salt always give the same key, so the salt has to be
 * kept to derive the key again.
 */
package utils;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns the user's PIN into key bytes (PBKDF2 with a random salt), and byte arrays into text and
 * back, for the token that the PIN seals (UserPrefsRepoImpl).
 */
public final class CryptoUtils {
    public static final int SALT_LENGTH = 16;
    public static final int ITERATIONS = 10000;
    /**
     * KEY_LENGTH is in bits, so the derived key is 32 bytes.
     */
    public static final int KEY_LENGTH = 256;

    private CryptoUtils() {
    }

    public static byte[] generateSalt() {
        byte[] salt = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(salt);
        return salt;
    }

    public static Key deriveSecretKey(char[] pin, byte[] salt) {
        PBEKeySpec spec = new PBEKeySpec(pin, salt, ITERATIONS, KEY_LENGTH);
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return new SecretKeySpec(key, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("PBKDF2 is not available", e);
        } finally {
            // Runs on success and failure alike, and clears the spec's own copy of the PIN, not
            // the caller's array.
            spec.clearPassword();
        }
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
