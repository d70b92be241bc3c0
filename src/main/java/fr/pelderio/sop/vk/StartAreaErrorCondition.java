/*
 * Converts numeric start-area error codes into enum constants. Any code without a constant falls
 * back to UNKNOWN_ENGINE_STATUS, which also owns code 3.
 */
package fr.pelderio.sop.vk;

public enum StartAreaErrorCondition {
    START_ENGINE(0), STOP_ENGINE(1), ENGINE_RUNNING(2),

    UNKNOWN_ENGINE_STATUS(3);
    private static final String TAG = StartAreaErrorCondition.class.getSimpleName();
    private final int value;

    StartAreaErrorCondition(int value) {
        this.value = value;
    }
    /**
     * Uses a linear scan over values(). For example, 5 matches no constant and returns
     * UNKNOWN_ENGINE_STATUS instead of null, so callers need no null check.
     */
    public static StartAreaErrorCondition fromValue(int value) {
        for (StartAreaErrorCondition engineErrorStatus : values()) {
            if (engineErrorStatus.value == value) {
                return engineErrorStatus;
            }
        }
        return UNKNOWN_ENGINE_STATUS;
    }
}
