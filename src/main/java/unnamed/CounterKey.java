/*
 * Key holder that uses one secret key for both encryption and authentication, plus a mutable
 * counter. The counter is reported as both the IV length and the key length, and each reset or
 * close increments it. The salt is a zero byte, then the counter's bytes, then the encoded key.
 * The nonce is a SHA-256 hash of a shared byte array followed by the encoded key.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class CounterKey extends CryptoKeyHolder {
    public final SecretKey key;
    /**
     * Because reset and close both bump this value, every later length report and salt reflects
     * how many times they were called.
     */
    public int counter;

    public CounterKey(SecretKeySpec key, int i) {
        this.key = key;
        this.counter = i;
    }

    @Override
    public final int getIvLength() {
        return counter;
    }

    @Override
    public final int getKeyLength() {
        return counter;
    }

    @Override
    public final SecretKey getEncryptionKey() {
        return key;
    }

    @Override
    public final SecretKey getAuthKey() {
        return key;
    }

    @Override
    public final void reset() {
        counter++;
    }

    @Override
    public final void close() {
        counter++;
    }

    @Override
    public final byte[] computeNonce() throws NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        instance.update(MultiCallbackHelper.keyBytes);
        // digest(input) adds the key bytes after the earlier update and then finishes, so the hash
        // covers keyBytes followed by the encoded key.
        return instance.digest(key.getEncoded());
    }

    @Override
    public final byte[] getSalt() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The salt length is 1 plus the length of the counter's bytes plus the length of the
            // encoded key.
            byteArrayOutputStream.write(0);
            byteArrayOutputStream.write(CryptoKeyHolder.intToBytes(counter));
            byteArrayOutputStream.write(this.key.getEncoded());
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // The catch exists because write(byte[]) declares IOException; if it were reached,
            // callers would receive null instead of a salt.
            e.printStackTrace();
            return null;
        }
    }
}
