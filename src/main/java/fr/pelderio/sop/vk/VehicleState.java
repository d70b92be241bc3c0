/*
 * Converts the vehicle's numeric power state into an enum constant. The codes are not contiguous,
 * and UNKONW_STATE (255) doubles as the fallback.
 */
package fr.pelderio.sop.vk;

public enum VehicleState {
    SLEEPING(0),
    CUT_OFF_PENDING(2),
    AUTO_ACC_BAT_TEMPO_LEVEL(3),
    IGNITION_LEVEL(5),
    STARTING_IN_PROGRESS(6),
    POWER_TRAIN_RUNNING(7),
    AUTOSTART(8),
    ENGINE_SYSTEM_STOP(9),
    UNKONW_STATE(255);
    private static final String TAG = VehicleState.class.getSimpleName();
    private final int value;

    VehicleState(int value) {
        this.value = value;
    }

    /**
     * Codes 1 and 4 have no constant, so they resolve to UNKONW_STATE. So does any code above 9,
     * and 255 itself matches it directly.
     */
    public static VehicleState fromValue(int state) {
        for (VehicleState vehicleState : VehicleState.values()) {
            if (vehicleState.value == state) {
                return vehicleState;
            }
        }
        return UNKONW_STATE;
    }
}
