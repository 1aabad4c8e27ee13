package security;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Checks that the platform has the ciphers the app uses itself: RSA with PKCS#1 padding for the
 * exchange keys it sends, AES-GCM for the token sealed by the passcode and biometric unlock.
 */
public final class SecurityInstaller {
    private SecurityInstaller() {
    }

    public static void install() throws GeneralSecurityException {
        Cipher.getInstance("RSA/ECB/PKCS1Padding");
        Cipher.getInstance("AES/GCM/NoPadding");
    }
}
