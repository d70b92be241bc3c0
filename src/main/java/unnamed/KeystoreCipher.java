/*
 * Encrypts a raw key with an Android key store key using one shared AES/ECB/NoPadding cipher
 * created at class load. encrypt translates the key, then initializes and runs the cipher while
 * holding its lock. It returns null on any failure.
 */
package unnamed;

import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public final class KeystoreCipher {
    public static final Cipher ecbCipher;

    static {
        Cipher temp;
        try {
            // With NoPadding, doFinal fails unless the input length is a multiple of the 16-byte
            // AES block.
            temp=Cipher.getInstance("AES/ECB/NoPadding");
        } catch (Exception e) {
            e.printStackTrace();
            temp=null;
        }
        // If creation failed this stays null; encrypt then throws at the synchronized block and
        // returns null through its catch.
        ecbCipher=temp;
    }

    public static byte[] encrypt(byte[] rawEncryptionKey, SecretKey keystoreKey) {
        try {
            SecretKey translatedKey= SecretKeyFactory.getInstance("AES","AndroidKeyStore").translateKey(keystoreKey);

            // init and doFinal must happen under one lock, because another thread re-initializing
            // the shared cipher between them would corrupt this result.
            synchronized (ecbCipher) {
                ecbCipher.init(Cipher.ENCRYPT_MODE,translatedKey);
                return ecbCipher.doFinal(rawEncryptionKey);
            }
        } catch (Exception e) {
            Objects.toString(e.getCause());
            e.printStackTrace();
            return null;
        }
    }
}
