/*
 * Abstract holder for the encryption key, authentication key, salt, nonce and size values a cipher
 * needs. It also has static helpers that turn an int into four big-endian bytes and turn such
 * bytes back into an int.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;

public abstract class CryptoKeyHolder {
    public abstract void close();

    public abstract byte[] computeNonce() throws NoSuchAlgorithmException;

    public abstract SecretKey getAuthKey();

    public abstract SecretKey getEncryptionKey();

    public abstract int getIvLength();

    public abstract int getKeyLength();

    public abstract byte[] getSalt();

    public abstract void reset();

    // Big-endian encoding.
    public static byte[] intToBytes(int i) {
        // Example: 0x01020304 becomes {1, 2, 3, 4}.
        return new byte[]{(byte) ((i >> 24) & 255), (byte) ((i >> 16) & 255), (byte) ((i >> 8) & 255), (byte) (i & 255)};
    }

    // Big-endian decoding; each byte is masked to drop sign extension.
    public static int bytesToInt(byte[] bArr) {
        int length = bArr.length;
        // Any other length, including an empty array, is rejected rather than padded or truncated.
        if (length != 4) {
            throw new IllegalArgumentException(StringUtils.concat("Expected 4 bytes to encode int, but got: ", length, " bytes"));
        }
        // Example: {0x12, 0x34, 0x56, 0x78} gives 0x12345678, and {0, 0, 0, -1} gives 255, not -1.
        return (bArr[0] << 24) & ~0xffffff | (bArr[1] << 16) & 0xff0000 | (bArr[2] << 8) & 0xff00 | (bArr[3] & 255);
    }
}
