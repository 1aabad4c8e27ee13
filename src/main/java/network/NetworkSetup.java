package network;

import java.security.GeneralSecurityException;
import java.security.Security;

/**
 * Keeps resolved server addresses for a minute only, so a changed server address (or the
 * developer options' server switch) takes effect without a restart.
 */
public final class NetworkSetup {
    private NetworkSetup() {
    }

    public static void setup() throws GeneralSecurityException {
        Security.setProperty("networkaddress.cache.ttl", "60");
    }
}
