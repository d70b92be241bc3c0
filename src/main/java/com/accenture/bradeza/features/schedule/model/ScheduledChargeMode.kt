/*
 * Links each server charge-mode value to an enum constant. Each constant pairs a ChargeModeEnum
 * with a subtitle wording key and builds a ChargeModeUiModel that picks a top and a bottom card
 * from the binding. fromString looks up a constant by its mode value and falls back to UNKNOWN.
 * Only ALWAYS, DELAYED and SCHEDULED get the card indexes 0, 1 and 2; every other constant gets
 * -1.
 */
package com.accenture.bradeza.features.schedule.model

import com.pelderio.core.chargemode.ChargeModeEnum

import unnamed.FragmentChargeSchedulePhase2Binding as ChargeModeCardsBinding
import unnamed.ChargeModeProvider
import unnamed.ChargeModeUiModel

/**
 * subTitleWordingKey is a lookup key for wording, not display text.
 */
enum class ScheduledChargeMode(
    val chargeMode: ChargeModeEnum,
    val subTitleWordingKey: String
) : ChargeModeProvider {

    /**
     * ALWAYS uses the instant-charge cards at index 0.
     */
    ALWAYS(ChargeModeEnum.CHARGE_MODE_ALWAYS, "charge_mode_always") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topCardView = binding.topInstantChargeCv,
                bottomCardView = binding.bottomInstantChargeCv,
                index = 0,
                wordingKey = "charge_mode_always_description",
            )
    },

    SCHEDULED(ChargeModeEnum.CHARGE_MODE_SCHEDULED, "charge_mode_scheduled") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topCardView = binding.topWeeklyChargeCv,
                bottomCardView = binding.bottomWeeklyChargeCv,
                index = 2,
                wordingKey = "charge_mode_scheduled_description",
            )
    },

    /**
     * DELEGATED shares the weekly cards and the always description, but gets index -1.
     */
    DELEGATED(ChargeModeEnum.CHARGE_MODE_DELEGATED, "charge_mode_delegated") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topCardView = binding.topWeeklyChargeCv,
                bottomCardView = binding.bottomWeeklyChargeCv,
                index = -1,
                wordingKey = "charge_mode_always_description",
            )
    },

    /**
     * UNKNOWN shows the instant-charge cards together with the generic error banner wording.
     */
    UNKNOWN(ChargeModeEnum.CHARGE_MODE_UNKNOWN, "generic_unknown") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topCardView = binding.topInstantChargeCv,
                bottomCardView = binding.bottomInstantChargeCv,
                index = -1,
                wordingKey = "generic_error_banner_message",
            )
    },

    DELAYED(ChargeModeEnum.CHARGE_MODE_DELAYED, "charge_mode_delayed") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topCardView = binding.topDelayedChargeCv,
                bottomCardView = binding.bottomDelayedChargeCv,
                index = 1,
                wordingKey = "charge_mode_delayed_description",
            )
    },

    /**
     * OFF_PEAK reuses the delayed-charge cards with index -1 and an empty wording key.
     */
    OFF_PEAK(ChargeModeEnum.CHARGE_MODE_OFF_PEAK, "charge_mode_offpeak") {
        override fun makeChargeModeUIModel(binding: ChargeModeCardsBinding): ChargeModeUiModel =
            ChargeModeUiModel(
                topCardView = binding.topDelayedChargeCv,
                bottomCardView = binding.bottomDelayedChargeCv,
                index = -1,
                wordingKey = "",
            )
    };

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose mode equals value
         * exactly. Any value that no constant matches returns UNKNOWN.
         */
        fun fromString(value: String?): ScheduledChargeMode =
            values().firstOrNull { it.chargeMode.mode == value } ?: UNKNOWN
    }
}
