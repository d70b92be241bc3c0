/*
 * X509 trust manager that checks a chain against fallbackTrustManager first, and against
 * primaryTrustManager only if that check throws. Client and server checks share the one path,
 * checkTrusted, and its boolean picks which method is called. All fields are public and set from
 * outside.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class ChainTrustManager implements X509TrustManager {
    public IssuerPinningTrustManager primaryTrustManager;
    public IssuerPinningTrustManager fallbackTrustManager;
    public X509Certificate[] acceptedIssuers;
    /**
     * When true, checkTrusted returns at once, so no chain is rejected.
     */
    public boolean skipValidation;


    public final void checkTrusted(X509Certificate[] certificateArr, String certificateType, boolean server) throws CertificateException {
        if (this.skipValidation) {
            return;
        }

        // Both fields are read once into locals, so a reassignment during a check does not change
        // which managers this call uses.
        IssuerPinningTrustManager primary = this.primaryTrustManager;
        IssuerPinningTrustManager fallback = this.fallbackTrustManager;

        if (server) {
            try {
                fallback.checkServerTrusted(certificateArr, certificateType);
            } catch (CertificateException e) {
                // With no primary manager, the fallback's exception is rethrown unchanged.
                if (primary == null) {
                    throw e;
                }

                // If this second check also throws, its exception propagates and the first one is
                // discarded.
                primary.checkServerTrusted(certificateArr, certificateType);
            }
        } else {
            try {
                fallback.checkClientTrusted(certificateArr, certificateType);
            } catch (CertificateException e) {
                if (primary == null) {
                    throw e;
                }

                primary.checkClientTrusted(certificateArr, certificateType);
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificateArr, String authType) throws CertificateException {
        checkTrusted(certificateArr, authType, false);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificateArr, String authType) throws CertificateException {
        checkTrusted(certificateArr, authType, true);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns the stored array itself, which is null until some caller sets it.
        return acceptedIssuers;
    }
}
