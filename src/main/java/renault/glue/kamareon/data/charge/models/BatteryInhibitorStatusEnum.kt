/*
 * Maps an integer battery-inhibitor status onto three enum constants, answers display questions
 * about it and converts it into a BatteryInhibitor entity.
 */
package renault.glue.kamareon.data.charge.models

import unnamed.EntityConvertible

enum class BatteryInhibitorStatusEnum(
    val status: Int,
) : EntityConvertible<BatteryInhibitor> {
    CHARGE_BLOCKED(0),
    NEXT_CHARGE_BLOCKED(1),
    CHARGE_NOT_BLOCKED(-1),
    ;

    /**
     * True only for status 0 (CHARGE_BLOCKED); statuses -1 and 1 give false.
     */
    fun checkChargeLevel() =
        when (status) {
            -1 -> false
            else -> {
                when (status == 0) {
                    true -> true
                    else -> false
                }
            }
        }

    /**
     * True for status 0 or 1, false for -1.
     */
    fun isBannerVisible(): Boolean =
        when (status) {
            -1 -> false
            else -> when (status == 0 ) {
                true -> true
                else -> when (status == 1) {
                    true -> true
                    else -> false
                }
            }
        }


    companion object {
        /**
         * Any value other than 0 or 1, such as 7, maps to CHARGE_NOT_BLOCKED.
         */
        fun fromInt(value: Int) =
            when (value) {
                0 -> CHARGE_BLOCKED
                1 -> NEXT_CHARGE_BLOCKED
                else -> CHARGE_NOT_BLOCKED
            }
    }

    override fun toEntity() =
        BatteryInhibitor(
            batteryInhibitorStatus = status,
        )
}
