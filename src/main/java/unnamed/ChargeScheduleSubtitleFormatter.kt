/*
 * Builds charge-schedule subtitle strings from localized wording looked up by key in the injected
 * map. getChargeModeSubtitle picks a fixed text, or, when a next charge is known, has
 * formatNextChargeInfo assemble a sentence from wording keys, a weekday from formatDayOfWeek, a
 * local start time and a duration from formatDuration. getChargeScheduleMyF2Subtitle instead turns
 * a schedule mode string into a prefixed, translated mode text. Only the wording map is held, so
 * the public methods can be called in any order.
 */
package unnamed

import com.pelderio.carrepo.schedules.ScheduledChargeMode
import java.util.TimeZone

/**
 *
 * Formats the charge schedule subtitles
 *
 */
class ChargeScheduleSubtitleFormatter(private val wording: Map<String, String>) {

    /**
     * Turns a minute count into H:MM, where hours get a leading zero only in 24h mode and minutes
     * are always padded to two digits. For example, 90 gives 01:30 in 24h mode or 1:30 otherwise,
     * and a null duration counts as 0, giving 00:00 or 0:00.
     */
    private fun formatDuration(is24h: Boolean, chargeDay: ChargeDayUiModel): String {
        val duration = chargeDay.duration?.toLong() ?: 0
        val hours = (duration / 60).toString().let {
            if (it.length == 1 && is24h) "0".plus(it) else it
        }
        val minutes = (duration % 60).toString().let {
            if (it.length == 1) "0".plus(it) else it
        }
        return hours.plus(":").plus(minutes)
    }

    private fun formatNextChargeInfo(
        is24h: Boolean,
        nextChargeInfoUiModel: NextChargeInfoUiModel
    ): String {
        // startTime is treated as UTC and shifted to the device's default time zone before the
        // hour is formatted, so the time shown is local.
        val chargeDate = DateUtils4.dateFromTzToTz(
            nextChargeInfoUiModel.chargeDay.startTime,
            DateUtils4.TZ_UTC,
            TimeZone.getDefault()
        )
        val prefix = wording.getOrKey(CHARGE_CAR_PAGE_NEXT_CHARGE_PROGRAMMED)
        val dayOfWeek = formatDayOfWeek(nextChargeInfoUiModel)
        val at = wording.getOrKey(CHARGE_CAR_PAGE_AT)
        val hour = DateUtils4.getUserFormatTime(is24h, chargeDate, "HHmm")
        val `for` = wording.getOrKey(CHARGE_CAR_PAGE_NEXT_CHARGE_FOR)
        val chargeDuration = formatDuration(is24h, nextChargeInfoUiModel.chargeDay)
        // The parts are joined with single spaces in a fixed order: prefix, day, at, hour, for,
        // duration.
        return StringBuilder()
            .append(prefix)
            .append(" ")
            .append(dayOfWeek)
            .append(" ")
            .append(at)
            .append(" ")
            .append(hour)
            .append(" ")
            .append(`for`)
            .append(" ")
            .append(chargeDuration)
            .toString()
    }

    /**
     * Maps dayOfWeek 1 to the day_7 key and 2 through 7 to day_1 through day_6. isToday wins over
     * the number, and any other value gives an empty string.
     */
    private fun formatDayOfWeek(nextChargeInfoUiModel: NextChargeInfoUiModel): String {
        return when {
            nextChargeInfoUiModel.isToday -> wording.getOrKey(CHARGE_CAR_PAGE_TODAY)
            nextChargeInfoUiModel.dayOfWeek == 1 -> wording.getOrKey(GENERIC_DAY_7)
            nextChargeInfoUiModel.dayOfWeek == 2 -> wording.getOrKey(GENERIC_DAY_1)
            nextChargeInfoUiModel.dayOfWeek == 3 -> wording.getOrKey(GENERIC_DAY_2)
            nextChargeInfoUiModel.dayOfWeek == 4 -> wording.getOrKey(GENERIC_DAY_3)
            nextChargeInfoUiModel.dayOfWeek == 5 -> wording.getOrKey(GENERIC_DAY_4)
            nextChargeInfoUiModel.dayOfWeek == 6 -> wording.getOrKey(GENERIC_DAY_5)
            nextChargeInfoUiModel.dayOfWeek == 7 -> wording.getOrKey(GENERIC_DAY_6)
            else -> ""
        }
    }

    /**
     * Parses the raw mode with ScheduledChargeMode.fromString, translates its subTitleWordingKey,
     * and puts the charge_mode_selected text plus one space in front of it.
     */
    private fun formatNextChargeInfoLongPoll(nextChargeMessage: String): String {
        val dataDemultiplicationChargeModeSelected = wording.getOrKey(CHARGE_MODE_SELECTED)
        val scheduledChargeMode = ScheduledChargeMode.fromString(nextChargeMessage)
        val translatedScheduledMode : String = wording.getOrKey(scheduledChargeMode.subTitleWordingKey)
        return dataDemultiplicationChargeModeSelected + " " + translatedScheduledMode
    }

    fun getChargeModeSubtitle(
        chargeModeScheduleLegacyUiModel: ChargeModeScheduleLegacyUiModel?,
        chargeScheduleWording: ChargeScheduleWording,
        is24h: Boolean
    ): String {
        val chargeMode = chargeModeScheduleLegacyUiModel?.chargeMode
        val nextChargeInfo = chargeModeScheduleLegacyUiModel?.nextChargeInfo
        // Order matters here. A missing model or mode gives dataNotAvailable, and always_charging
        // gives notProgrammed even when next charge info exists. Only after those checks is next
        // charge info formatted, and without it the text falls back to notProgrammed.
        return when {
            chargeMode == null -> {
                chargeScheduleWording.dataNotAvailable
            }
            ALWAYS_CHARGING_MODE == chargeMode -> {
                chargeScheduleWording.notProgrammed
            }
            nextChargeInfo != null -> {
                formatNextChargeInfo(is24h, nextChargeInfo)
            }
            else -> {
                chargeScheduleWording.notProgrammed
            }
        }
    }

    fun getChargeScheduleMyF2Subtitle(
        chargeScheduleWording: ChargeScheduleWording,
        chargeScheduleMyF2UiModel: ChargeScheduleMyF2UiModel?
    ): String {
        val scheduledChargingMode = chargeScheduleMyF2UiModel?.chargeScheduleAttributesUiModel?.mode
        // A null model, null attributes, or a null or empty mode all yield
        // notAvailableAndClickable.
        return if (scheduledChargingMode.isNullOrEmpty()) {
            chargeScheduleWording.notAvailableAndClickable
        } else {
            formatNextChargeInfoLongPoll(scheduledChargingMode)
        }
    }

    companion object {
        /**
         * This value is compared against the raw chargeMode, while the other constants are wording
         * keys.
         */
        private const val ALWAYS_CHARGING_MODE = "always_charging"
        private const val CHARGE_CAR_PAGE_TODAY = "charge_car_page_today"
        private const val CHARGE_CAR_PAGE_NEXT_CHARGE_PROGRAMMED = "charge_car_page_programmed"
        private const val CHARGE_CAR_PAGE_AT = "charge_car_page_at"
        private const val CHARGE_CAR_PAGE_NEXT_CHARGE_FOR = "charge_car_page_during"
        private const val CHARGE_MODE_SELECTED = "charge_mode_selected"
        private const val GENERIC_DAY_1 = "generic_day_1"
        private const val GENERIC_DAY_2 = "generic_day_2"
        private const val GENERIC_DAY_3 = "generic_day_3"
        private const val GENERIC_DAY_4 = "generic_day_4"
        private const val GENERIC_DAY_5 = "generic_day_5"
        private const val GENERIC_DAY_6 = "generic_day_6"
        private const val GENERIC_DAY_7 = "generic_day_7"
    }
}
