package tls;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * Checks that TLS 1.2, the oldest version the servers accept, is there before any call goes out.
 */
public final class TlsSetup {
    private TlsSetup() {
    }

    public static void setup() throws GeneralSecurityException {
        SSLContext.getInstance("TLSv1.2");
    }
}
