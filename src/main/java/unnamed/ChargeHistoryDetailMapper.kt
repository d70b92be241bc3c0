package unnamed

import com.pelderio.core.utils.formatEnergy
import java.text.DecimalFormatSymbols
import kotlin.math.roundToInt

/**
 * Builds the charge history's UI models from the domain (ChargeHistoryDetailViewModel): a charge
 * card, a V2G session card and the V2G monthly report header. Dates show as the device's short
 * date and time; durations given in seconds show as hours and minutes, energies as
 * [formatEnergy]. A missing value stays null (the cards show their error wording for it).
 */
class ChargeHistoryDetailMapper {

    fun toUi(charge: ChargeDomain): ChargeHistoryItem {
        val start = DateUtils4.formatDateToPairString(charge.chargeStartDate)
        val end = DateUtils4.formatDateToPairString(charge.chargeEndDate)
        return ChargeHistoryItem(
            power = charge.chargePower,
            powerTime = charge.chargeDuration?.let { DateUtils4.getUserDuration(it) },
            startLevel = charge.chargeStartBatteryLevel,
            endLevel = charge.chargeEndBatteryLevel,
            startTime = start?.second,
            startDay = start?.first,
            endTime = end?.second,
            endDay = end?.first,
            chargeEnergyRecovered = charge.chargeEnergyRecovered
        )
    }

    fun toV2GSessionsUiModel(session: SessionsDomain?): V2GChargeSessionUiModel = V2GChargeSessionUiModel(
        sessionStartBatteryLevel = session?.sessionStartBatteryLevel?.roundToInt(),
        startDateTime = session?.startDateTime?.let(::toDateTime),
        sessionEndBatteryLevel = session?.sessionEndBatteryLevel?.roundToInt(),
        endDateTime = session?.endDateTime?.let(::toDateTime),
        totalSessionDuration = session?.totalSessionDuration?.let(::toDuration),
        smartChargeSessionDuration = session?.smartChargeSessionDuration?.let(::toDuration),
        totalEnergyRecovered = session?.totalEnergyRecovered?.formatEnergy(),
        energyDischarged = session?.energyDischarged?.formatEnergy(),
        energyMobility = session?.energyMobility?.formatEnergy(),
        v2gDurationPercent = session?.totalSessionDuration?.takeIf { it > 0 }?.let { total ->
            (session.smartChargeSessionDuration ?: 0) * 100 / total
        }
    )

    /** [yearMonth] is the month asked for, "yyyy-MM"; it labels the header. */
    fun toUiModel(report: ReportsDomain?, yearMonth: String): ChargeReportsUiModel {
        val money = report?.earnedMoney
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        return ChargeReportsUiModel(
            totalHoursDuration = report?.totalSessionDuration?.let { DateUtils4.getHours(it) },
            totalMinutesDuration = report?.totalSessionDuration?.let { DateUtils4.getMinutes(it) },
            totalChargeSessionNumber = report?.sessionCount?.toString(),
            totalEnergyStocked = report?.energyRecovered?.formatEnergy(),
            totalFlexCoinsEarned = report?.earnedFlexCoins?.formatEnergy(),
            totalFractionEarnedMoney = money?.let { separator + "%02d".format((it * 100).roundToInt() % 100) },
            totalMoneyEarned = money?.let { ((it * 100).roundToInt() / 100).toString() },
            moneyCurrency = report?.currency,
            yearMonth = DateUtils4.formatDateToMonthYear(yearMonth, "yyyy-MM")
        )
    }

    private fun toDateTime(isoDate: String): String? =
        DateUtils4.formatDateToPairString(isoDate)?.let { (date, time) -> "$date $time" }

    private fun toDuration(seconds: Int): String = "${DateUtils4.getHours(seconds)}h${DateUtils4.getMinutes(seconds)}"
}
