package provider;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

/**
 * Registers Tink's AEAD key managers, which encrypt the stored token and the encrypted
 * preferences' values (UserPrefsRepoImpl, key template AES128_GCM).
 */
public final class ProviderSetup {
    private ProviderSetup() {
    }

    public static void setup() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
