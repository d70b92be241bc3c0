/*
 * Turns a numeric calibration code plus a request/response flag into a status. The same number
 * maps to different statuses depending on the flag, so both values are needed to pick one; for
 * example, 0 is STARTED as a response and REQUESTED otherwise.
 */
package fr.pelderio.sop.vk;

public enum CalibrationStatus {
    STARTED(0, true),
    STOPPED(1, true),
    REQUESTED(0, false),
    ONGOING(1, false),
    COMPLETED(2, false),
    FAILED(3, false);

    private final int value;
    private final boolean isResponse;

    CalibrationStatus(int value, boolean isResponse) {
        this.value = value;
        this.isResponse = isResponse;
    }

    /**
     * Scans every constant for a match on both fields. A combination that is not defined, such as
     * 2 with response true, returns null rather than a fallback.
     */
    public static CalibrationStatus fromValue(int value, boolean response) {
        for (CalibrationStatus calibrationStatus : values()) {
            if (calibrationStatus.value == value && calibrationStatus.isResponse == response) {
                return calibrationStatus;
            }
        }
        return null;
    }
}
