/*
 * Holds a pair of session keys and two counters and answers the CryptoKeyHolder queries from them.
 * getAuthKey and getKeyLength return the encode key and counter, and getEncryptionKey and
 * getIvLength return the decode ones. close bumps the encode counter and reset bumps the decode
 * counter. computeNonce and getSalt both derive bytes from the two encoded keys, and the salt also
 * includes the counters.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class holds the encode and decode keys
 * together with their counters.
 */
public final class SessionKeys extends CryptoKeyHolder {

    public final SecretKey encodeKey;
    public final SecretKey decodeKey;
    public int encodeCounter;
    public int decodeCounter;

    public SessionKeys(SecretKeySpec encodeKey, SecretKeySpec decodeKey, int encodeCounter, int decodeCounter) {
        this.encodeKey = encodeKey;
        this.decodeKey = decodeKey;
        this.encodeCounter = encodeCounter;
        this.decodeCounter = decodeCounter;
    }

    @Override
    public final int getIvLength() {
        return decodeCounter;
    }

    @Override
    public final int getKeyLength() {
        return encodeCounter;
    }

    @Override
    public final SecretKey getEncryptionKey() {
        return decodeKey;
    }

    @Override
    public final SecretKey getAuthKey() {
        return encodeKey;
    }

    @Override
    public final void reset() {
        decodeCounter++;
    }

    @Override
    public final void close() {
        encodeCounter++;
    }

    @Override
    public final byte[] computeNonce() throws NoSuchAlgorithmException {

        if (encodeKey == null || decodeKey == null) {
            throw new IllegalStateException("Connection has not been correctly initialized; encode key or decode key is null");
        }

        byte[] rawKey1 = encodeKey.getEncoded();
        byte[] rawKey2 = decodeKey.getEncoded();
        // Ordering the keys by Arrays.hashCode gives the same digest whichever key is the encode
        // one, so two sides holding the pair swapped agree. Only when the hash codes tie does the
        // argument order decide.
        byte[] minKey = (Arrays.hashCode(rawKey1) < Arrays.hashCode(rawKey2)) ?
            rawKey1 :
            rawKey2;
        byte[] maxKey = (minKey == rawKey1) ?
            rawKey2 :
            rawKey1;

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(KeyConstants.DIGEST_PREFIX);
        digest.update(minKey);
        digest.update(maxKey);

        return digest.digest();
    }

    @Override
    public final byte[] getSalt() {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            // The layout is a leading byte 1, then the encode and decode counter bytes, then the
            // encode and decode key bytes. write(byte[]) declares IOException, and that path
            // returns null.
            outStream.write(1);
            outStream.write(intToBytes(encodeCounter));
            outStream.write(intToBytes(decodeCounter));
            outStream.write(encodeKey.getEncoded());
            outStream.write(decodeKey.getEncoded());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outStream.toByteArray();
    }
}
