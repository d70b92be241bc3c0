/*
 * Converts numeric engine status codes into enum constants, with UNKNOWN_ENGINE_STATUS as the
 * catch-all for codes 3 and above or negative ones.
 */
package fr.pelderio.sop.vk;

public enum EngineStatus {
    ENGINE_STOPPED(0), ENGINE_STARTED(1), ENGINE_STOPPED_IGNITION_ON(2),

    UNKNOWN_ENGINE_STATUS(3);
    private static final String TAG = EngineStatus.class.getSimpleName();
    private final int value;

    EngineStatus(int value) {
        this.value = value;
    }
    /**
     * Uses a linear scan over values(). An unmatched code such as 7 yields UNKNOWN_ENGINE_STATUS,
     * so callers never receive null.
     */
    public static EngineStatus fromValue(int value) {
        for (EngineStatus engineStatus : values()) {
            if (engineStatus.value == value) {
                return engineStatus;
            }
        }
        return UNKNOWN_ENGINE_STATUS;
    }
}
