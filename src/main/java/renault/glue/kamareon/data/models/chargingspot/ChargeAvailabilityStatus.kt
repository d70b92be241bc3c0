/*
 * Maps a status string to a charge availability value, ignoring case.
 */
package renault.glue.kamareon.data.models.chargingspot

enum class ChargeAvailabilityStatus(val status: String) {
    AVAILABLE("usable"),
    UNAVAILABLE("not usable"),
    UNKNOWN("not usable"),
    ;

    companion object {
        /**
         * The first match wins, so "not usable" gives UNAVAILABLE. Null or unmatched text falls
         * back to UNKNOWN.
         */
        fun fromString(status: String?): ChargeAvailabilityStatus = ChargeAvailabilityStatus.values().firstOrNull {
            it.status.equals(status, ignoreCase = true)
        } ?: ChargeAvailabilityStatus.UNKNOWN
    }
}
