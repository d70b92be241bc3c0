/*
 * Protects an AES key with an RSA key pair kept in the Android keystore, and encrypts or decrypts
 * data with that AES key. getKeys finds the pair under one alias or generates it on first use.
 * encryptKey wraps raw AES key bytes with the public key into Base64 text, and decryptKey unwraps
 * that text with the private key. Data itself goes through encryptBytes and decryptBytes, which
 * take the plain AES key and a cipher from a lazily created, shared AesCipherFactory. The bytes
 * from buildKey can be wrapped by encryptKey and recovered by decryptKey for use with the byte
 * methods.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator

class KeyStoreHelper {

    internal companion object {

        private val TAG = KeyStoreHelper::class.java.simpleName
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val ALIAS = "MY_RENAULT_ONE"
        private const val RSA_CIPHER_TYPE = "RSA/ECB/PKCS1Padding"

        @Volatile
        private var cipherWrapper: AesCipherFactory? = null

        @Throws(NoSuchProviderException::class, InvalidAlgorithmParameterException::class)
        private fun buildStoreKeys() {
            // Asks for a key usable for both encryption and decryption, with SHA-256 and SHA-512
            // digests and PKCS#1 padding to match RSA_CIPHER_TYPE.
            val specBuilder = KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT).run {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                build()
            }
            generateKeysWithSpec(specBuilder)
        }

        fun buildKey(): ByteArray {
            val keyGen = KeyGenerator.getInstance("AES")
            val random = SecureRandom().apply {
                nextBytes(ByteArray(20))
            }
            // 128-bit AES key, so encoded returns the raw key as 16 bytes.
            keyGen.init(128, random)
            return keyGen.generateKey().encoded
        }

        private fun generateKeysWithSpec(specification: AlgorithmParameterSpec) {
            // Generating through the AndroidKeyStore provider stores the new pair under the spec's
            // alias, which is how findKey can see it afterwards.
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER)
            generator.run {
                initialize(specification)
                val key = generateKeyPair()
                key.public.toString()
            }
        }

        private fun getCipherWrapper(): AesCipherFactory {
            // Returns the stored factory if one is set; otherwise builds one under the companion's
            // lock and stores it.
            return cipherWrapper ?: synchronized(this) {
                AesCipherFactory().also { cipherWrapper = it }
            }
        }

        /**
         * Returns null when no key pair can be found or made, or when any step throws.
         */
        fun encryptKey(key: ByteArray): String? {
            return try {
                getKeys()?.let {
                    Cipher.getInstance(RSA_CIPHER_TYPE).run {
                        init(Cipher.ENCRYPT_MODE, it.public)
                        val encryptionOutputStream = ByteArrayOutputStream()
                        val cipherOutputStream = CipherOutputStream(encryptionOutputStream, this)
                        cipherOutputStream.write(key)
                        // Closing the stream runs the cipher's final step, so the encrypted bytes
                        // are complete only after this call.
                        cipherOutputStream.close()
                        Base64.encodeToString(encryptionOutputStream.toByteArray(), Base64.DEFAULT)
                    }
                }
            } catch (e: Exception) {
                Log.getStackTraceString(e)
                null
            }
        }

        /**
         * The Cipher comes from initCipher with the given raw key and mode; doFinal processes all
         * of data in one call.
         */
        fun encryptBytes(aesKey: ByteArray, data: ByteArray): ByteArray = getCipherWrapper().initCipher(aesKey, Cipher.ENCRYPT_MODE).doFinal(data)

        fun decryptBytes(aesKey: ByteArray, data: ByteArray): ByteArray = getCipherWrapper().initCipher(aesKey, Cipher.DECRYPT_MODE).doFinal(data)

        /**
         * Inverse of encryptKey: it Base64-decodes the text and decrypts it with the private key.
         * Returns null if there is no key pair or if decoding or decryption throws.
         */
        fun decryptKey(key: String): ByteArray? {
            try {
                getKeys()?.let {
                    Cipher.getInstance(RSA_CIPHER_TYPE).run {
                        init(Cipher.DECRYPT_MODE, it.private)
                        val cipherInputStream = CipherInputStream(ByteArrayInputStream(Base64.decode(key, Base64.DEFAULT)), this)
                        // This return inside run leaves decryptKey directly with the decrypted
                        // bytes.
                        return extractBytes(cipherInputStream)
                    }
                } ?: run {
                    return null
                }
            } catch (e: Exception) {
                Log.getStackTraceString(e)
            }
            return null
        }

        /**
         * Reads one byte at a time until read returns -1 at end of stream, collecting each byte in
         * a list. It then copies them into an array of exactly that length, so an empty stream
         * gives an empty array.
         */
        fun extractBytes(cipherInputStream: CipherInputStream): ByteArray {
            val values = ArrayList<Byte>()
            var nextByte: Int
            do {
                nextByte = cipherInputStream.read()
                if (nextByte != -1) values.add(nextByte.toByte())
            } while (nextByte != -1)

            return ByteArray(values.size) { i -> values[i] }
        }

        fun findKey(): KeyPair? {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            // An AndroidKeyStore instance must be loaded before it can be queried; it takes no
            // input stream or password.
            keyStore.load(null)
            return readKey(keyStore)
        }

        /**
         * Looks up the pair and, if it is missing or lacks a private key, generates a new one and
         * looks again. Returns null when the second lookup still has no private key or when
         * generation throws one of the two caught exceptions. Other exceptions pass to the caller.
         */
        fun getKeys(): KeyPair? {
            val key = findKey()
            return if (key?.private == null) {
                try {
                    buildStoreKeys()
                    val relocatedKey = findKey()
                    if (relocatedKey?.private == null) {
                        null
                    } else {
                        relocatedKey
                    }
                } catch (ex: NoSuchProviderException) {
                    ex.message
                    null
                } catch (ex: InvalidAlgorithmParameterException) {
                    ex.message
                    null
                }
            } else {
                key
            }
        }

        /**
         * First builds the pair from the alias's certificate and key. If there is no certificate,
         * it falls back to the entry and accepts it only when it is a PrivateKeyEntry.
         */
        fun readKey(keyStore: KeyStore): KeyPair? {
            val certificate = keyStore.getCertificate(ALIAS)
            if (certificate != null) {
                return try {
                    // The cast throws if the key is null or is not a PrivateKey; only
                    // UnrecoverableKeyException is caught here.
                    val key = keyStore.getKey(ALIAS, null) as PrivateKey
                    val publicKey = certificate.publicKey
                    KeyPair(publicKey, key)
                } catch (ex: UnrecoverableKeyException) {
                    null
                }
            }
            val entry = keyStore.getEntry(ALIAS, null) ?: run {
                return null
            }
            return if (entry is KeyStore.PrivateKeyEntry) {
                val privateKey = entry.privateKey
                val publicKey = entry.certificate.publicKey
                KeyPair(publicKey, privateKey)
            } else {
                null
            }
        }
    }
}
