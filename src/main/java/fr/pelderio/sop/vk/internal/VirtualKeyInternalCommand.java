package fr.pelderio.sop.vk.internal;

/**
 * The commands of the key's BLE protocol. The order matters: the service hands a command on by
 * its ordinal (fromCode), and the controller dispatches command results by ordinal (status
 * commands 13 to 16, calibration 21, vehicle state 23).
 */
public enum VirtualKeyInternalCommand {
    UNKNOWN_COMMAND,
    LOCK,
    UNLOCK,
    TRUNK,
    LIGHT,
    UNLOCK_NO_DRIVE,
    ENABLE_DRIVE,
    RESUME,
    PAUSE,
    CLOSE_RENTAL_VK2019,
    SUPER_LOCK,
    SUPER_LOCK_CONF,
    CLOSE_RENTAL,
    CID_STATUS,
    DOORS_LOCK_STATUS,
    DOORS_STATUS,
    SP_STATUS,
    HORN,
    SINGLE_DOOR_UNLOCK,
    VENDOR,
    HORN_LIGHT,
    CALIBRATION,
    LOW_SP_BATTERY_NOTIFICATION,
    VEHICLE_STATE;

    /** The command of an ordinal; UNKNOWN_COMMAND when none has it. */
    public static VirtualKeyInternalCommand fromCode(int code) {
        VirtualKeyInternalCommand[] values = values();
        return code >= 0 && code < values.length ? values[code] : UNKNOWN_COMMAND;
    }
}
