package unnamed

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import javax.security.auth.x500.X500Principal

/**
 * Indexes CA certificates by their subject so that the issuer of a certificate can be
 * looked up and checked against the certificate's signature.
 * It is constructed with one or more CA certificates.
 */
class IssuerCertificateStore(
    vararg caCerts: X509Certificate,
) : CertificateIssuerFinder {
    /**
     * Keyed by each CA's subject name. Several CAs may share one subject, kept in insertion order,
     * and an identical certificate added twice is stored once.
     */
    private val certificatesByIssuer: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> =
        LinkedHashMap()

    init {
        for (issuerCert in caCerts) {
            val subjectX500Principal = issuerCert.subjectX500Principal
            val certificateSet =
                certificatesByIssuer.getOrPut(subjectX500Principal) { LinkedHashSet() }
            certificateSet.add(issuerCert)
        }
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        // Null when no CA's subject equals this certificate's issuer name.
        val issuer = certificatesByIssuer[cert.issuerX500Principal] ?: return null
        // CAs with the same subject are tried in insertion order. The first whose public key
        // verifies the signature is returned; any verify failure moves on to the next.
        for (issuerCert in issuer) {
            return try {
                cert.verify(issuerCert.publicKey)
                issuerCert
            } catch (e: Exception) {
                continue
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean = other === this ||
        other is IssuerCertificateStore && other.certificatesByIssuer == this.certificatesByIssuer

    override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
