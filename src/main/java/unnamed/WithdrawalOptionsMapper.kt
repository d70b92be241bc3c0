/*
 * Builds the three withdrawal-option texts for an order summary from the wording map: a neutral
 * title, the yes option with HTML converted to plain text, and the no option filled with the
 * withdrawal period. The period text is the duration value followed by the wording for its unit.
 * It is inserted into the no text, which is then converted from HTML.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.models.WithdrawalPeriodDuration

class WithdrawalOptionsMapper(private val wording: Map<String, String>) {

    fun execute(withdrawalPeriodDuration: WithdrawalPeriodDuration): OrderSummaryWithdrawalWording {
        return OrderSummaryWithdrawalWording(
            getOrKey(wording, NEUTRAL_OPTION_KEY),
            HtmlUtils.fromHtml(getOrKey(wording, "mobilize_subscribe_confirm_retract_option_yes"), 0).toString(),
            getWithdrawalPeriodDuration(
                getOrKey(wording, "mobilize_subscribe_confirm_retract_option_no"),
                withdrawalPeriodDuration.value,
                withdrawalPeriodDuration.unit
            )
        )
    }

    companion object {
        private const val NEUTRAL_OPTION_KEY = "mobilize_subscribe_confirm_retract_option_title"
    }

    private fun getWithdrawalPeriodDuration(
        noText: String,
        value: Int,
        unit: String
    ): String {
        // Known units map to their wording key; any other unit is looked up as is
        val unitKey =
            when (unit.lowercase()) {
                "day" -> "mobilize_charge_pass_offer_days_info"
                "week" -> "mobilize_charge_pass_offer_weekly_info"
                "month" -> "mobilize_charge_pass_offer_monthly_info"
                else -> unit
            }
        // Example: value 14 with unit "Day" gives "14 " plus the days-info wording, formatted into
        // noText and then converted from HTML.
        return HtmlUtils.fromHtml(
            WordingFormatter.formatWording(noText, value.toString() + " " + getOrKey(wording, unitKey)),
            0
        ).toString()
    }
}
