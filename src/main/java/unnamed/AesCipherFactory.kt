/*
 * Builds an AES Cipher from raw key bytes and initializes it in the caller's given mode.
 */
package unnamed

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AesCipherFactory {
  fun initCipher(key: ByteArray, mode: Int): Cipher {
    val secretKeySpec = SecretKeySpec(key, "AES")
    val decipher = Cipher.getInstance("AES")
    decipher.init(mode, secretKeySpec)
    return decipher
  }
}
