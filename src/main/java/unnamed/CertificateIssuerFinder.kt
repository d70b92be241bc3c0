package unnamed

import java.security.cert.X509Certificate

/**
 * Interface used to find the [X509Certificate] associated to given [X509Certificate]'s issuer.
 * Actually, it :
 * - searches for a trusted certificate only if the given [X509Certificate]'s issuer subject matches with its one,
 * - checks that signature of the given [X509Certificate] can be match with e trusted certificate public key.
 */
interface CertificateIssuerFinder {
    /**
     * Find trusted certificate issuer of given certificate.
     * @param certificate certificate to find isseur for.
     * @return the trusted certificate issuer or null if not found.
     */
    fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate?
}
