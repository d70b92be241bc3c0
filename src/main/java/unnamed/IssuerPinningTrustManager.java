/*
 * Wraps the first X509 trust manager made from a given key store and adds a shortcut for server
 * checks. A server chain of exactly one certificate that is within its validity period and equals
 * one of the delegate's accepted issuers passes without further checks. Any other chain, and
 * client checks, go to the delegate. The accepted-issuer list is read once at construction and
 * kept.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class IssuerPinningTrustManager implements X509TrustManager {
	public X509TrustManager delegate = null;
	public X509Certificate[] acceptedIssuers = null;

	public IssuerPinningTrustManager(KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException {
		// The factory uses the platform's default algorithm and only the given key store.
		TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagerFactory.init(keyStore);
		TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
		X509TrustManager x509TrustManager = null;
		// Only the first X509TrustManager in the array is used.
		for (int i = 0; i < trustManagers.length; i++) {
			if (trustManagers[i] instanceof X509TrustManager) {
				x509TrustManager = (X509TrustManager) trustManagers[i];
				break;
			}
		}
		delegate = x509TrustManager;
		// If no X509 manager was found, construction fails here, so every later method can use
		// delegate without a null check.
		if(null == delegate){
			throw new NoSuchAlgorithmException("no trust manager found");
		}
		acceptedIssuers = delegate.getAcceptedIssuers();
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String type) throws CertificateException {
		delegate.checkClientTrusted(chain, type);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String type) throws CertificateException {
		boolean valid = false;
		// The shortcut applies only to a chain of length one with a non-null entry; for example, a
		// two-certificate chain skips it and goes straight to the delegate.
		if (null != chain && 1 == chain.length && null != chain[0]) {
			// A certificate outside its validity period throws here and is never passed to the
			// delegate.
			chain[0].checkValidity();
			if(null != acceptedIssuers){
				for (int j = 0; j < acceptedIssuers.length; j++) {
					// Uses equals on the whole certificate, so the single certificate must match
					// an accepted issuer exactly.
					if (chain[0].equals(acceptedIssuers[j])) {
						valid = true;
						break;
					}
				}
			}
		}
		if (!valid) {
			// Reached for chains of any other shape, and for a valid single certificate that
			// matches no cached issuer.
			delegate.checkServerTrusted(chain, type);
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return acceptedIssuers;
	}
}
