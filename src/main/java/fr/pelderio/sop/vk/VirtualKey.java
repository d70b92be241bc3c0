package fr.pelderio.sop.vk;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import fr.pelderio.sop.vk.internal.VirtualKeyInternalCommand;

/**
 * One virtual key, as the VK cloud issues it (a Pop Token) and as the VirtualKey table keeps it.
 * The fields are the table's columns, in the order of the constructor that the DAO calls. Times
 * are in seconds since the epoch, -1 where the key has no such limit.
 */
public final class VirtualKey {

    public long id;
    public int rev;
    public String name;
    public String description;
    public String token;
    public String jti;
    public String carId;
    public String rightId;
    public String right;
    public long nbf;
    public long exp;
    public long endRight;
    public String carPublicKeyJwk;
    public int userKeyId;
    public long identityKeyStartTime;
    public int identityKeyPeriod;
    /** The identity keys that follow the first, 16 bytes each, one per period. */
    public byte[] identityKeys;
    public byte[] identityKeyFirst;
    public String logToken;
    /** The bit mask of the supported commands (Command.bit). */
    public int flags;
    /** The bit mask of the SP configurations (SpConfiguration.flagOf). */
    public int spConfigFlags;

    public VirtualKey(long id, int rev, String name, String description, String token, String jti,
                      String carId, String rightId, String right, long nbf, long exp, long endRight,
                      String carPublicKeyJwk, int userKeyId, long identityKeyStartTime,
                      int identityKeyPeriod, byte[] identityKeys, byte[] identityKeyFirst,
                      String logToken, int flags, int spConfigFlags) {
        this.id = id;
        this.rev = rev;
        this.name = name;
        this.description = description;
        this.token = token;
        this.jti = jti;
        this.carId = carId;
        this.rightId = rightId;
        this.right = right;
        this.nbf = nbf;
        this.exp = exp;
        this.endRight = endRight;
        this.carPublicKeyJwk = carPublicKeyJwk;
        this.userKeyId = userKeyId;
        this.identityKeyStartTime = identityKeyStartTime;
        this.identityKeyPeriod = identityKeyPeriod;
        this.identityKeys = identityKeys;
        this.identityKeyFirst = identityKeyFirst;
        this.logToken = logToken;
        this.flags = flags;
        this.spConfigFlags = spConfigFlags;
    }

    /** What the key allows on the car. */
    public enum Right {
        DRIVE,
        TRUNK,
        DOORS
    }

    /** The generation of the car's key module the key talks to. */
    public enum TargetPlatform {
        VK2019,
        VKGEN1
    }

    /**
     * The commands a key may send. Each has a bit in the key's command mask; its serial name (as
     * the cloud lists it in a token) is its name in lower case without underscores.
     */
    public enum Command {
        UNKNOWN_COMMAND(0),
        LOCK(1 << 16),
        UNLOCK(1 << 17),
        LIGHT(1 << 18),
        SUPER_LOCK(1 << 20),
        SUPER_LOCK_CONF(1 << 21),
        DOORS_LOCK_STATUS(1 << 23),
        DOORS_STATUS(1 << 24),
        HORN(1 << 26),
        HORN_LIGHT(1 << 27),
        CALIBRATION(1 << 29);

        public final int bit;

        Command(int bit) {
            this.bit = bit;
        }

        public VirtualKeyInternalCommand toInternalCommand() {
            return VirtualKeyInternalCommand.valueOf(name());
        }

        /** UNKNOWN_COMMAND for an internal command that is no public one. */
        public static Command fromInternalCommand(VirtualKeyInternalCommand command) {
            for (Command c : values()) {
                if (c.name().equals(command.name())) {
                    return c;
                }
            }
            return UNKNOWN_COMMAND;
        }

        /** The commands whose bit is set in the mask. */
        public static Command[] fromBitmask(int mask) {
            ArrayList<Command> commands = new ArrayList<>();
            for (Command c : values()) {
                if (c.bit != 0 && (mask & c.bit) == c.bit) {
                    commands.add(c);
                }
            }
            return commands.toArray(new Command[0]);
        }

        /** UNKNOWN_COMMAND for a name that no command has. */
        public static Command fromName(String name) {
            for (Command c : values()) {
                if (c != UNKNOWN_COMMAND && serialName(c).equals(name)) {
                    return c;
                }
            }
            return UNKNOWN_COMMAND;
        }
    }

    /**
     * The options of the key's secure protocol, one bit each; the serial name (as the cloud lists
     * it in a token, e.g. "commandvkgen1") is the name in lower case without underscores.
     */
    public enum SpConfiguration {
        COMMAND_VKGEN1,
        ACCESS_CODE_A0,
        ACCESS_CODE_B,
        CONSTANT_B,
        CONTROL_CMAC,
        SKIP_VERIFY_MAC,
        SKIP_VERIFY_SQ_NUMBER;

        public boolean isSet(int mask) {
            return (mask & flagOf(this)) != 0;
        }

        public static int flagOf(SpConfiguration configuration) {
            return 1 << configuration.ordinal();
        }

        /** Null for a name that no configuration has. */
        public static SpConfiguration fromName(String name) {
            for (SpConfiguration c : values()) {
                if (serialName(c).equals(name)) {
                    return c;
                }
            }
            return null;
        }
    }

    static String serialName(Enum<?> value) {
        return value.name().replace("_", "").toLowerCase(Locale.ROOT);
    }

    /** Collects the claims of a Pop Token and makes the key from them. */
    public static final class Builder {
        public final ArrayList<Command> commands = new ArrayList<>();
        public final ArrayList<byte[]> tiks = new ArrayList<>();
        public String vkEcuId;
        public String carPukJwk;
        public String rightId;
        public Right right;
        public long endDate;
        public long tokenStartTime;
        public long tokenExpiration;
        public String tokenId;
        public String token;
        public int keyIndex;
        public int commandMask;
        public int spConfigMask;
        public String name;
        public String description;
        public long tikStartTime;
        public int tikPeriod;
        public byte[] tik0;
        public String logToken;

        /**
         * The key's id follows its right: a renewed token of the same right replaces the key it
         * renews in the table.
         */
        public VirtualKey build() {
            if (vkEcuId == null || rightId == null || token == null || right == null) {
                throw new IllegalArgumentException("A virtual key needs a car, a right and a token");
            }
            int mask = commandMask;
            for (Command command : commands) {
                mask |= command.bit;
            }
            ByteArrayOutputStream identityKeys = new ByteArrayOutputStream();
            for (byte[] tik : tiks) {
                identityKeys.write(tik, 0, tik.length);
            }
            long id = rightId.hashCode() & 0xffffffffL;
            return new VirtualKey(id, 0, name, description, token, tokenId, vkEcuId, rightId,
                    right.name(), tokenStartTime, tokenExpiration, endDate, carPukJwk, keyIndex,
                    tikStartTime, tikPeriod, identityKeys.toByteArray(), tik0, logToken, mask,
                    spConfigMask);
        }
    }
}
