package unnamed

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM encryption of the values EncryptedPreferences stores. Each message is the random IV
 * followed by the cipher text. The key itself is kept Base64-encoded in the same private
 * preferences file (encryptKey / decryptKey).
 */
object CryptoHelper {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    fun buildKey(): ByteArray? = KeyGenerator.getInstance("AES").run {
        init(256)
        generateKey().encoded
    }

    fun encryptKey(key: ByteArray): String = Base64.encodeToString(key, Base64.NO_WRAP)

    fun decryptKey(storedKey: String): ByteArray? =
        try {
            Base64.decode(storedKey, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            null
        }

    fun encryptBytes(key: ByteArray, bytes: ByteArray): ByteArray? {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
            iv + cipher.doFinal(bytes)
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    /** A message that is too short, or that does not decrypt with this key, gives null. */
    fun decryptBytes(key: ByteArray, message: ByteArray): ByteArray? {
        if (message.size <= IV_SIZE) return null
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                GCMParameterSpec(TAG_BITS, message, 0, IV_SIZE)
            )
            cipher.doFinal(message, IV_SIZE, message.size - IV_SIZE)
        } catch (e: GeneralSecurityException) {
            null
        }
    }
}
