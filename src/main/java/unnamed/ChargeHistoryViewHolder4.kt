/*
 * Fills one charge-history list row from a ChargeHistoryItem. The views are looked up once when
 * the holder is built, and bind then calls the private helpers in a fixed sequence: expansion
 * state first, then the static labels, the start and end battery readings, and lastly the duration
 * and energy values. Missing levels, duration or energy fall back to the shared level-error
 * wording, so the row shows that text instead of an empty field.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.utils.formatEnergy
import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState

class ChargeHistoryViewHolder4(itemView: View, private val chargeHistoryWording: ChargeHistoryWording) : ChargeHistoryViewHolder(itemView, chargeHistoryWording) {

    /**
     * Each lookup runs once per holder, so the row layout must contain every one of these ids; a
     * missing id yields null, and assigning it to a non-null property throws during construction.
     */
    private val durationLabel: AppCompatTextView = itemView.findViewById(R.id.tvChargeDuration)
    private val durationValue: AppCompatTextView = itemView.findViewById(R.id.tvValueChargeDuration)
    private val energyRecoveredLabel: AppCompatTextView = itemView.findViewById(R.id.tvChargeRecovered)
    private val energyRecoveredValue: AppCompatTextView = itemView.findViewById(R.id.tvValueChargeRecovered)

    private val startPercentIcon: AppCompatImageView = itemView.findViewById(R.id.iv_ch_start_percent)
    private val startPercentText: AppCompatTextView = itemView.findViewById(R.id.tv_ch_start_percent)
    private val startTimeText: AppCompatTextView = itemView.findViewById(R.id.tv_ch_start_time)
    private val endPercentIcon: AppCompatImageView = itemView.findViewById(R.id.iv_ch_end_percent)
    private val endPercentText: AppCompatTextView = itemView.findViewById(R.id.tv_ch_end_percent)
    private val endTimeText: AppCompatTextView = itemView.findViewById(R.id.tv_ch_end_time)

    /**
     * The group holds the detail views that initView shows or hides, and the chevron icon mirrors
     * the same state.
     */
    private val expandGroup: Group = itemView.findViewById(R.id.group1)
    private val expandIcon: AppCompatImageView = itemView.findViewById(R.id.iv_ch_expanded)

    private fun setChargeStatus() {
        durationLabel.text = chargeHistoryWording.chargeHistoryDurationLabel
        // The label is built as unit, space, label text; for example, a unit "kWh" and a label
        // "stored" give "kWh stored".
        val energyRecoveredLabelText =
                chargeHistoryWording.chargeHistoryGenericEnergyUnit + " " + chargeHistoryWording.chargeHistoryEnergyStoredLabel
        energyRecoveredLabel.text = energyRecoveredLabelText
    }

    private fun setChargeInfos(powerTime: String?, finalChargeValue: Double?) {
        // A null duration or null energy shows the level-error wording rather than an empty cell.
        durationValue.text = powerTime ?: chargeHistoryWording.chargeHistoryLevelError
        energyRecoveredValue.text = finalChargeValue?.formatEnergy() ?: chargeHistoryWording.chargeHistoryLevelError
    }


    private fun setChargeStartInfos(
        startPercent: Int?,
        startTime: String?,
        startDate: String?
    ) {
        startPercentIcon.setImageResource(makeChargeHistoryBatteryIcon(startPercent))
        // For example, 42 becomes "42 %", while null skips the suffix and shows the level-error
        // wording.
        startPercentText.text = startPercent?.toString()?.plus(" %") ?: chargeHistoryWording.chargeHistoryLevelError
        // Unlike the percentage, this has no fallback: a null date or time is inserted by the
        // string template as the text "null".
        startTimeText.text = "$startDate $startTime"
    }

    private fun setChargeEndInfos(
        endPercent: Int?,
        endTime: String?,
        endDate: String?
    ) {
        endPercentIcon.setImageResource(makeChargeHistoryBatteryIcon(endPercent))
        endPercentText.text = endPercent?.toString()?.plus(" %") ?: chargeHistoryWording.chargeHistoryLevelError
        endTimeText.text = "$endDate $endTime"
    }

    private fun initView(state: HistoryItemState) {
        // Any other state leaves visibility and icon untouched, so a recycled holder keeps
        // whatever the previous item set.
        when (state) {
            HistoryItemState.EXPANDED -> {
                expandGroup.visibility = View.VISIBLE
                expandIcon.setImageResource(R.drawable.ic_chevron_black_top)
            }
            HistoryItemState.COLLAPSED -> {
                expandGroup.visibility = View.GONE
                expandIcon.setImageResource(R.drawable.ic_chevron_black_bottom)
            }
            else -> {}
        }
    }

    override fun bind(
        chargeHistoryItem: ChargeHistoryItem,
        clickOnExpandButton: (() -> Unit)?,
        clickOnCollapseButton: (() -> Unit)?
    ) {
        // Every bind rewrites the labels and values because holders are reused for different
        // items; the expansion state is applied first.
        initView(chargeHistoryItem.itemState)
        setChargeStatus()
        setChargeStartInfos(chargeHistoryItem.startLevel,chargeHistoryItem.startTime, chargeHistoryItem.startDay)
        setChargeEndInfos(chargeHistoryItem.endLevel,chargeHistoryItem.endTime, chargeHistoryItem.endDay)
        setChargeInfos(chargeHistoryItem.powerTime, chargeHistoryItem.chargeEnergyRecovered)
    }
}
