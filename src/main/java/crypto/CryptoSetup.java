package crypto;

import com.google.crypto.tink.daead.DeterministicAeadConfig;

import java.security.GeneralSecurityException;

/**
 * Registers Tink's deterministic AEAD, which encrypts the names of the encrypted preferences
 * (UserPrefsRepoImpl, key template AES256_SIV).
 */
public final class CryptoSetup {
    private CryptoSetup() {
    }

    public static void install() throws GeneralSecurityException {
        DeterministicAeadConfig.register();
    }
}
