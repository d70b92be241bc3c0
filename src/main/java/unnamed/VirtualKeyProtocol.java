/*
 * Encodes and decodes the vehicle virtual-key protocol. It provides fixed UUIDs and codes, an hour
 * pair derived from the clock, and a fixed-size packet header that holds a command and the sizes
 * of a token's parts. It also provides lookups from command or notification bytes to internal
 * enums. Every member is static, and the class keeps no state between calls.
 */
package unnamed;

import android.util.Pair;

import fr.pelderio.sop.vk.internal.VirtualKeyInternalCommand;
import fr.pelderio.sop.vk.internal.VirtualKeyInternalNotification;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public final class VirtualKeyProtocol {

    /**
     * Six constant UUIDs that differ only in their first group.
     */
    public static final UUID uuid1 = UUID.fromString("63700001-D70B-4D93-8729-D4EA2E60AA20");

    public static final UUID uuid2 = UUID.fromString("63700002-D70B-4D93-8729-D4EA2E60AA20");

    public static final UUID uuid3 = UUID.fromString("63700003-D70B-4D93-8729-D4EA2E60AA20");

    public static final UUID uuid4 = UUID.fromString("63700004-D70B-4D93-8729-D4EA2E60AA20");

    public static final UUID uuid5 = UUID.fromString("63700005-D70B-4D93-8729-D4EA2E60AA20");

    public static final UUID uuid6 = UUID.fromString("63700006-D70B-4D93-8729-D4EA2E60AA20");

    public static final int[] manufacturerCodes = { 0x7fc, 0xff00 };

    public static Pair<Integer, Integer> hourWindow() {
        // The hour index is whole seconds since the epoch divided by 3600. The second value is the
        // previous hour during the first half of the current hour and the next hour during the
        // second half. Example: 8200 s gives hour 2, 1000 s into it, so (2, 1); 9200 s gives (2,
        // 3).
        long unixTime = System.currentTimeMillis() / 1000;
        int hour = (int) (unixTime / 3600);
        int offset = (int) (unixTime % 3600) < 1800 ? -1 : 1;
        return new Pair<>(hour, hour + offset);
    }

    public static byte[] buildPacket(byte code, JwtToken token, byte[] envelope) {
        // The header is 9 bytes, or 15 when an envelope is given, and the envelope's first 6 bytes
        // are appended; a shorter envelope makes arraycopy throw. The token's byte arrays are
        // never copied, only their lengths.
        byte[] packet = new byte[envelope == null ? 9 : 15];
        byte[] payload = (byte[]) token.payload;
        int dataSize = payload != null ? payload.length : 0;
        byte command = code;
        byte[] extension = (byte[]) token.extension;
        // With an extension, the data size also counts the certificate, the extension and 4 more
        // bytes. In that case command 0x11 becomes 0x12 and 0x1 becomes 0x4, and other codes are
        // unchanged. Example: payload 10, extension 8, certificate 20 gives 10 + 20 + 8 + 4 = 42.
        if (extension != null) {
            byte[] extensionData = (byte[]) token.certificate;
            dataSize += (extensionData != null ? extensionData.length : 0) + (extension.length + 4);
            command = code == 0x11 ? (byte) 0x12 : code == 0x1 ? (byte) 0x4 : code;
        }
        // Layout: bytes 0 and 1 are 1 and 0, byte 2 is the command, 3-4 the header size, 5-6 the
        // data size, 7-8 the signature size, and 9-14 the envelope when present.
        packet[0x0] = 0x1;
        packet[0x1] = 0x0;
        packet[0x2] = command; // Command
        // Sizes are written as little-endian shorts
        byte[] header = (byte[]) token.header;
        int headerSize = header != null ? header.length : 0;
        // Each size is cast to short, so a length above 65535 keeps only its low 16 bits; a null
        // part counts as 0.
        ByteBuffer.wrap(packet, 0x3, 0x2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) headerSize);
        ByteBuffer.wrap(packet, 0x5, 0x2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) dataSize);
        byte[] footer = (byte[]) token.signature;
        int footerSize = footer != null ? footer.length : 0;
        ByteBuffer.wrap(packet, 0x7, 0x2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) footerSize);
        if (envelope != null) {
            System.arraycopy(envelope, 0, packet, 0x9, 6);
        }
        return packet;
    }

    /**
     * Codes 0x1 to 0x7 map the same way in both protocols. From 0x8 up the meaning depends on
     * extendedProtocol, so 0x8 is CLOSE_RENTAL_VK2019 in the basic table but SUPER_LOCK in the
     * extended one.
     */
    public static VirtualKeyInternalCommand commandFromCode(byte code, boolean extendedProtocol) {
        switch (code) {
            case 0x1:
                return VirtualKeyInternalCommand.RESUME;
            case 0x2:
                return VirtualKeyInternalCommand.UNLOCK;
            case 0x3:
                return VirtualKeyInternalCommand.LOCK;
            case 0x4:
                return VirtualKeyInternalCommand.LIGHT;
            case 0x5:
                return VirtualKeyInternalCommand.TRUNK;
            case 0x6:
                return VirtualKeyInternalCommand.UNLOCK_NO_DRIVE;
            case 0x7:
                return VirtualKeyInternalCommand.ENABLE_DRIVE;
            default:
                break;
        }

        // The basic table also maps 0xf to PAUSE, which the extended table does not, and any other
        // code gives UNKNOWN_COMMAND rather than an exception.
        if (!extendedProtocol) {
            // @formatter:off
            switch (code) {
                case 0x8:  return VirtualKeyInternalCommand.CLOSE_RENTAL_VK2019;
                case 0xf:  return VirtualKeyInternalCommand.PAUSE;
                default:   return VirtualKeyInternalCommand.UNKNOWN_COMMAND;
            }
            // @formatter:on
        }

        // @formatter:off
        switch (code) {
            case 0x8:  return VirtualKeyInternalCommand.SUPER_LOCK;
            case 0x9:  return VirtualKeyInternalCommand.SUPER_LOCK_CONF;
            case 0xa:  return VirtualKeyInternalCommand.CLOSE_RENTAL;
            case 0xb:  return VirtualKeyInternalCommand.CID_STATUS;
            case 0xc:  return VirtualKeyInternalCommand.DOORS_LOCK_STATUS;
            case 0xd:  return VirtualKeyInternalCommand.DOORS_STATUS;
            case 0xe:  return VirtualKeyInternalCommand.SP_STATUS;
            case 0x10: return VirtualKeyInternalCommand.HORN;
            case 0x11: return VirtualKeyInternalCommand.SINGLE_DOOR_UNLOCK;
            case 0x12: return VirtualKeyInternalCommand.VENDOR;
            case 0x13: return VirtualKeyInternalCommand.HORN_LIGHT;
            default:   return VirtualKeyInternalCommand.UNKNOWN_COMMAND;
        }
        // @formatter:on
    }

    /**
     * Vehicle-side bytes are the extended command codes with the top bit set, for example 0x82 for
     * UNLOCK, plus 0xca for VEHICLE_STATE. 0x8f has no entry, and unmatched bytes give
     * UNKNOWN_COMMAND.
     */
    public static VirtualKeyInternalCommand vehicleCommandFromByte(byte value) {
        // @formatter:off
        switch (value) {
            // Java bytes are signed, so each label is cast to byte: 0x81 compares as -127, and an
            // unsigned value such as 129 would never match.
            case (byte) 0x81: return VirtualKeyInternalCommand.RESUME;
            case (byte) 0x82: return VirtualKeyInternalCommand.UNLOCK;
            case (byte) 0x83: return VirtualKeyInternalCommand.LOCK;
            case (byte) 0x84: return VirtualKeyInternalCommand.LIGHT;
            case (byte) 0x85: return VirtualKeyInternalCommand.TRUNK;
            case (byte) 0x86: return VirtualKeyInternalCommand.UNLOCK_NO_DRIVE;
            case (byte) 0x87: return VirtualKeyInternalCommand.ENABLE_DRIVE;
            case (byte) 0x88: return VirtualKeyInternalCommand.SUPER_LOCK;
            case (byte) 0x89: return VirtualKeyInternalCommand.SUPER_LOCK_CONF;
            case (byte) 0x8a: return VirtualKeyInternalCommand.CLOSE_RENTAL;
            case (byte) 0x8b: return VirtualKeyInternalCommand.CID_STATUS;
            case (byte) 0x8c: return VirtualKeyInternalCommand.DOORS_LOCK_STATUS;
            case (byte) 0x8d: return VirtualKeyInternalCommand.DOORS_STATUS;
            case (byte) 0x8e: return VirtualKeyInternalCommand.SP_STATUS;
            case (byte) 0x90: return VirtualKeyInternalCommand.HORN;
            case (byte) 0x91: return VirtualKeyInternalCommand.SINGLE_DOOR_UNLOCK;
            case (byte) 0x92: return VirtualKeyInternalCommand.VENDOR;
            case (byte) 0x93: return VirtualKeyInternalCommand.HORN_LIGHT;
            case (byte) 0xca: return VirtualKeyInternalCommand.VEHICLE_STATE;
            default:          return VirtualKeyInternalCommand.UNKNOWN_COMMAND;
        }
        // @formatter:on
    }

    /**
     * Unlike the command lookups, an unrecognised notification byte throws
     * IllegalArgumentException instead of returning a fallback value.
     */
    public static VirtualKeyInternalNotification notificationFromByte(byte value) {
        // @formatter:off
        switch (value) {
            case (byte) 0xc3: return VirtualKeyInternalNotification.SP_LOCK;
            case (byte) 0xc4: return VirtualKeyInternalNotification.START_AREA_ERROR;
            case (byte) 0xc5: return VirtualKeyInternalNotification.CID_STATUS;
            case (byte) 0xc6: return VirtualKeyInternalNotification.SP_STATUS;
            case (byte) 0xc7: return VirtualKeyInternalNotification.DOORS_STATUS;
            case (byte) 0xc8: return VirtualKeyInternalNotification.ENGINE_STATUS;
            case (byte) 0xc9: return VirtualKeyInternalNotification.VENDOR;
            default:          throw new IllegalArgumentException(StringUtils.concat(value, "is not supported"));
        }
        // @formatter:on
    }
}
