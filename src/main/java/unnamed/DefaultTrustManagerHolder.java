/*
 * Resolves the platform's default X509 trust manager once, when the class is first initialized,
 * and exposes it as a static field. A failure to get the factory, to initialize it or to find an
 * X509 trust manager throws IllegalStateException. That exception surfaces as an
 * ExceptionInInitializerError on first use of the class.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class DefaultTrustManagerHolder {
    public static final X509TrustManager defaultTrustManager;

    static {
        TrustManagerFactory trustManagerFactory;
        X509TrustManager x509TrustManager = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        } catch (NoSuchAlgorithmException unused) {
            throw new IllegalStateException("Should never happen");
        }
        try {
            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            // Keeps the last X509 trust manager of the platform default factory.
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                }
            }
            if (x509TrustManager != null) {
                defaultTrustManager = x509TrustManager;
            } else {
                throw new IllegalStateException("Should never happen");
            }
        } catch (KeyStoreException unused2) {
            throw new IllegalStateException("Should never happen");
        }
    }
}
