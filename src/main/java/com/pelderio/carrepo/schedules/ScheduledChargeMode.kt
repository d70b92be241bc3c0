/*
 * Pairs each scheduled charge mode with its ChargeModeEnum value and the wording key for its
 * subtitle text, and maps a mode string back to an entry.
 */
package com.pelderio.carrepo.schedules

import com.pelderio.core.chargemode.ChargeModeEnum

/**
 * representation of kamereon charge modes
 */
enum class ScheduledChargeMode(val chargeMode: ChargeModeEnum,
                               val subTitleWordingKey: String
) {
    ALWAYS(
        chargeMode = ChargeModeEnum.CHARGE_MODE_ALWAYS,
        subTitleWordingKey = "charge_mode_always"
    ),
    SCHEDULED(
        chargeMode = ChargeModeEnum.CHARGE_MODE_SCHEDULED,
        subTitleWordingKey = "charge_mode_scheduled"
    ),
    DELEGATED(
        chargeMode = ChargeModeEnum.CHARGE_MODE_DELEGATED,
        subTitleWordingKey = "charge_mode_delegated"
    ),
    UNKNOWN(
        chargeMode = ChargeModeEnum.CHARGE_MODE_UNKNOWN,
        subTitleWordingKey = "generic_unknown"
    ),
    DELAYED(
        chargeMode = ChargeModeEnum.CHARGE_MODE_DELAYED,
        subTitleWordingKey = "charge_mode_delayed"
    ),
    OFF_PEAK(
        chargeMode = ChargeModeEnum.CHARGE_MODE_OFF_PEAK,
        subTitleWordingKey = "charge_mode_offpeak"
    );

    companion object {
        /**
         * Returns the first entry, in declaration order, whose chargeMode.mode equals value
         * exactly. A null or unmatched string falls back to UNKNOWN, so callers never receive
         * null.
         */
        fun fromString(value: String?): ScheduledChargeMode {
            return values().firstOrNull { chargeMode -> chargeMode.chargeMode.mode == value } ?: UNKNOWN
        }
    }
}
