package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates short ids from a random UUID encoded as URL-safe Base64.
 */
public final class RandomIdGenerator {
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    /**
     * A 22 character id
     *
     * @return string uuid
     */
    public static String generateId() {
        final UUID uuid = UUID.randomUUID();
        // 17 bytes: 16 for the UUID and one spare slot at index 16 that keeps the first byte
        // before it is overwritten.
        final ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        final byte[] uuidBytes = bb.array();
        final byte oldVersion = uuidBytes[0];
        // Keep the original first byte at the end, then overwrite its high bits
        uuidBytes[16] = oldVersion;
        // Keeps the low four bits and forces the high four to 0111. For example, 0xA5 becomes
        // 0x75.
        uuidBytes[0] = (byte) ((oldVersion & lowNibbleMask) | versionBits);
        final byte[] bytes = Base64.encode(uuidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // 17 bytes encode to 23 characters without padding (136 bits / 6, rounded up). The first
        // 22 characters cover 132 bits: all 16 UUID bytes plus the top 4 bits of byte 16.
        return new String(bytes, Charset.defaultCharset()).substring(0, 22);
    }
}
