/*
 * Opens URL connections. When the skip-validation flag is set, it replaces the HTTPS socket
 * factory with one from a TLS context built around a ChainTrustManager. Two static flags on
 * Preconditions pick the path: with httpsEnabled off, the plain connection is returned as opened,
 * and skipValidation decides whether the custom context is installed. The static block fixes the
 * timeout constants at 10000 and 30000.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class HttpConnectionFactory {
    public static final int CONNECT_TIMEOUT;

    public static final int READ_TIMEOUT;

    static {
        // Reading the flag initializes its holder class.
        boolean enabled = FlagHolder.enabled;
        CONNECT_TIMEOUT = 10000;
        READ_TIMEOUT = 30000;
    }

    /**
     * Opens a connection to the URL; over HTTPS a custom trust manager is installed when enabled.
     */
    public static HttpURLConnection openConnection(URL url) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        boolean httpsEnabled = Preconditions.httpsEnabled;

        if (!httpsEnabled) {
            // With httpsEnabled false, even an https URL is returned here untouched.
            return (HttpURLConnection) url.openConnection();
        }

        SSLContext sSLContext;
        // When httpsEnabled is true, the URL must be https: an http URL opens a plain
        // HttpURLConnection, and this cast throws ClassCastException.
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
        boolean validationDisabled = Preconditions.skipValidation;

        if (validationDisabled) {
            sSLContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagerArr = new TrustManager[1];
            // The flag is read a second time here and copied onto the trust manager.
            boolean skipValidation = Preconditions.skipValidation;

            ChainTrustManager chainTrustManager = new ChainTrustManager();
            chainTrustManager.primaryTrustManager = null;
            chainTrustManager.fallbackTrustManager = null;
            chainTrustManager.skipValidation = skipValidation;
            ArrayList arrayList = new ArrayList();

            // The fallback manager's accepted issuers are copied into a new list and then into a
            // fresh array, so the chain manager keeps its own array.
            chainTrustManager.fallbackTrustManager = new IssuerPinningTrustManager(null);
            X509Certificate[] acceptedIssuers = chainTrustManager.fallbackTrustManager.acceptedIssuers;
            for (X509Certificate x509Certificate : acceptedIssuers) {
                arrayList.add(x509Certificate);
            }

            chainTrustManager.acceptedIssuers = (X509Certificate[]) arrayList.toArray(new X509Certificate[arrayList.size()]);
            trustManagerArr[0] = chainTrustManager;
            // Null key managers leave key selection to the provider defaults, and a new
            // SecureRandom seeds the context.
            sSLContext.init(null, trustManagerArr, new SecureRandom());
        } else {
            sSLContext = null;
        }

        // sSLContext is non-null exactly when validationDisabled is true, so this check keeps
        // getSocketFactory from running on null.
        if (validationDisabled) {
            httpsURLConnection.setSSLSocketFactory(sSLContext.getSocketFactory());
        }

        // Without the flag, the connection keeps its default socket factory.
        return httpsURLConnection;
    }
}
