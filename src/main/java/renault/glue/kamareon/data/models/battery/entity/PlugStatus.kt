/*
 * Maps integer plug codes to PlugStatus. from returns the entry with an equal status, and falls
 * back to PLUG_UNKNOWN for null or unmatched codes such as 2.
 */
package renault.glue.kamareon.data.models.battery.entity

enum class PlugStatus(val status: Int) {
    UNPLUGGED(0),
    PLUGGED(1),
    PLUG_ERROR(-1),
    PLUG_UNKNOWN(Int.MIN_VALUE),
    ;

    companion object {
        @JvmStatic
        fun from(integer: Int?): PlugStatus {
            return (values().find {
                it.status == integer
            } ?: PLUG_UNKNOWN)
        }
    }

    // "plugStatus": 0 -> Véhicule débranché,
    // "plugStatus": 1 -> Véhicule branché
}
