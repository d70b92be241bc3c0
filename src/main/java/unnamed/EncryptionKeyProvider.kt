/*
 * Exposes the modulus of the RSA private key from KeyStoreHelper as a string.
 */
package unnamed

import java.security.interfaces.RSAKey

object EncryptionKeyProvider {

    @JvmStatic
    fun getEncryptionKey(): String = (KeyStoreHelper.getKeys()?.private as? RSAKey)?.modulus.toString()
}
