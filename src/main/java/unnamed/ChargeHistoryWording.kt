/*
 * Groups the display strings for a charge history screen into one immutable value, so its text can
 * be passed around as a single object; every field is a plain string with no defaults.
 */
package unnamed

/**
 * As a data class, two instances with identical strings compare equal, and copy can replace single
 * texts.
 */
data class ChargeHistoryWording(
        val screenTitle: String,
        val chargeHistorySubtitle: String,
        val chargeHistoryV2GSubtitle: String,
        val chargeHistoryDurationLabel: String,
        val chargeHistoryPower: String,
        val chargeHistoryTotalTime: String,
        val chargeHistoryTotalDone: String,
        val chargeHistoryTotalUsedEnergy: String,
        val chargeHistoryUsedEnergy: String,
        val chargeHistoryEnergyStoredLabel: String,
        val chargeHistoryError: String,
        val chargeHistoryRefresh: String,
        val chargeHistoryLevelError: String,
        val chargeHistoryGenericEnergyUnit: String,
        val chargeHistoryLabelV2g: String,
        val chargeHistoryLabelTotal: String,
        val chargeHistoryLabelCtaV2g: String,
        val chargeHistoryLabelCharged: String,
        val chargeHistoryLabelDischarged: String,
        val chargeHistoryInformationDelay: String,
        val chargeHistoryErrorBannerMessage: String,
        val genericHourUnit: String
)
