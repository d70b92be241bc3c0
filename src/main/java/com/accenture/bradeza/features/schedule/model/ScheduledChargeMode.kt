package com.accenture.bradeza.features.schedule.model

import com.pelderio.core.chargemode.ChargeModeEnum

import unnamed.ChargeModeCardsBinding
import unnamed.ChargeModeProvider
import unnamed.ChargeModeUiModel

/**
 * Each entry maps a ChargeModeEnum to a subtitle wording key and to the card halves shown for it.
 * Entries that use the same binding pair (weekly, instant or delayed) show the same cards.
 */
enum class ScheduledChargeMode(
    val chargeMode: ChargeModeEnum,
    val subTitleWordingKey: String
) : ChargeModeProvider {

    ALWAYS(ChargeModeEnum.CHARGE_MODE_ALWAYS, "charge_mode_always") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topHalf = binding.topInstantChargeCv,
                bottomHalf = binding.bottomInstantChargeCv,
                actionTagIcon = 0,
                textDescription = "charge_mode_always_description",
            )
    },

    SCHEDULED(ChargeModeEnum.CHARGE_MODE_SCHEDULED, "charge_mode_scheduled") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topHalf = binding.topWeeklyChargeCv,
                bottomHalf = binding.bottomWeeklyChargeCv,
                actionTagIcon = 2,
                textDescription = "charge_mode_always_description",
            )
    },

    DELEGATED(ChargeModeEnum.CHARGE_MODE_DELEGATED, "charge_mode_delegated") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topHalf = binding.topWeeklyChargeCv,
                bottomHalf = binding.bottomWeeklyChargeCv,
                actionTagIcon = -1,
                textDescription = "charge_mode_always_description",
            )
    },

    UNKNOWN(ChargeModeEnum.CHARGE_MODE_UNKNOWN, "generic_unknown") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topHalf = binding.topInstantChargeCv,
                bottomHalf = binding.bottomInstantChargeCv,
                actionTagIcon = -1,
                textDescription = "generic_error_banner_message",
            )
    },

    DELAYED(ChargeModeEnum.CHARGE_MODE_DELAYED, "charge_mode_delayed") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topHalf = binding.topDelayedChargeCv,
                bottomHalf = binding.bottomDelayedChargeCv,
                actionTagIcon = 1,
                textDescription = "charge_mode_delayed_description",
            )
    },

    OFF_PEAK(ChargeModeEnum.CHARGE_MODE_OFF_PEAK, "charge_mode_offpeak") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topHalf = binding.topDelayedChargeCv,
                bottomHalf = binding.bottomDelayedChargeCv,
                actionTagIcon = -1,
                textDescription = "",
            )
    };

    companion object {
        /**
         * Matches chargeMode.mode exactly, case included. Null or any unmatched value falls back
         * to UNKNOWN instead of throwing, so a mode with no entry here is read as UNKNOWN.
         */
        fun fromString(value: String?): ScheduledChargeMode =
            values().firstOrNull { it.chargeMode.mode == value } ?: UNKNOWN
    }
}
