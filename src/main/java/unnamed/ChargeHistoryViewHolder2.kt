/*
 * Fills one charge-history list row from a V2G charge session UI model, using the injected wording
 * object for every label. bind is the only entry point: it first applies the expanded or collapsed
 * state, then the start and end battery readings, then the labels, durations, energy figures,
 * progress bar and collapsed summary. The battery icons and the progress animation come from the
 * base view holder's makeChargeHistoryBatteryIcon and smoothProgress helpers.
 */
package unnamed

import android.view.View

import com.dacia.mydacia.one.fr.R
import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState
import unnamed.ChargeSessionViewHolder as BaseChargeHistoryViewHolder
import unnamed.V2GChargeSessionUiModel as V2gChargeSessionUiModel

class ChargeHistoryViewHolder2(
    val binding: ChargeHistoryV2gItemBinding,
    private val chargeHistoryWording: ChargeHistoryWording,
) : BaseChargeHistoryViewHolder(binding.root, chargeHistoryWording) {

    // Expanded items show the session details, collapsed ones only the summary line
    private fun initView(itemState: HistoryItemState) {
        // Only EXPANDED and COLLAPSED change the views; any other state leaves visibility and
        // chevron as they already were in this row.
        when (itemState) {
            HistoryItemState.EXPANDED -> {
                binding.run {
                    // The details container and the summary text are shown one at a time, so only
                    // one of them is ever visible after either branch.
                    sessionDetails.detailsContainer.visibility = View.VISIBLE
                    sessionDetails.summaryText.visibility = View.GONE
                    sessionDetails.chevronIcon.setImageResource(R.drawable.ic_chevron_black_top)
                }
            }
            HistoryItemState.COLLAPSED -> {
                binding.run {
                    sessionDetails.detailsContainer.visibility = View.GONE
                    sessionDetails.summaryText.visibility = View.VISIBLE
                    sessionDetails.chevronIcon.setImageResource(R.drawable.ic_chevron_black_bottom)
                }
            }
            else -> {}
        }
    }

    private fun setChargeStartInfo(sessionStartBatteryLevel: Int?, startDateTime: String?) {
        binding.sessionDetails.run {
            // The icon is picked by the base helper from the same level, which may be null.
            startBatteryIcon.setImageResource(makeChargeHistoryBatteryIcon(sessionStartBatteryLevel))
            // A null level shows the wording's error text instead of a number; a level of 42 shows
            // as "42 %", with a space before the sign.
            startBatteryLevelText.text = sessionStartBatteryLevel?.let { "$it %" } ?: chargeHistoryWording.chargeHistoryLevelError
            startDateText.text = startDateTime
        }
    }

    /**
     * Same logic as the start info, applied to the end-of-session views.
     */
    private fun setChargeEndInfo(sessionEndBatteryLevel: Int?, endDateTime: String?) {
        binding.sessionDetails.run {
            endBatteryIcon.setImageResource(makeChargeHistoryBatteryIcon(sessionEndBatteryLevel))
            endBatteryLevelText.text = sessionEndBatteryLevel?.let { "$it %" } ?: chargeHistoryWording.chargeHistoryLevelError
            endDateText.text = endDateTime
        }
    }

    override fun bind(
        v2GChargeSessionItem: V2gChargeSessionUiModel,
        onClickChargeSession: (() -> Unit)?,
        onClickCtaChargeSessionDetails: (() -> Unit)?
    ) {
        // Runs first so the row's visibility matches the item state before any text is filled in.
        initView(v2GChargeSessionItem.itemState)

        setChargeStartInfo(
            v2GChargeSessionItem.sessionStartBatteryLevel,
            v2GChargeSessionItem.startDateTime
        )
        setChargeEndInfo(
            v2GChargeSessionItem.sessionEndBatteryLevel,
            v2GChargeSessionItem.endDateTime
        )

        binding.sessionDetails.run {
            durationLabelText.text = chargeHistoryWording.chargeHistoryDurationLabel
            val legendDuration = chargeHistoryWording.chargeHistoryDurationLabel
            energyRecoveredText.text = legendDuration
            totalLabelText.text = chargeHistoryWording.chargeHistoryLabelTotal
            ctaV2gText.text = chargeHistoryWording.chargeHistoryLabelCtaV2g
            totalDurationText.text = v2GChargeSessionItem.totalSessionDuration
            smartChargeDurationText.text = v2GChargeSessionItem.smartChargeSessionDuration
            energyRecoveredText.text = v2GChargeSessionItem.totalEnergyRecovered
            energyDischargedText.text = v2GChargeSessionItem.energyDischarged
            energyMobilityText.text = v2GChargeSessionItem.energyMobility
            v2gDurationText.text = v2GChargeSessionItem.smartChargeSessionDuration
            v2gLabelText.text = chargeHistoryWording.chargeHistoryLabelV2g
            // A null percentage is passed as 0, so the bar shows empty rather than failing.
            smoothProgress(progressBarConsumption, v2GChargeSessionItem.v2gDurationPercent ?: 0)
            // The collapsed summary is the smart-charge duration, one space, then the V2G label,
            // in that order.
            val textSmartChargeSessionDuration =
                "${v2GChargeSessionItem.smartChargeSessionDuration} ${chargeHistoryWording.chargeHistoryLabelV2g}"
            summaryText.text = textSmartChargeSessionDuration
            // Each unit line puts the generic energy unit first, then a space, then the kind of
            // energy: charged, discharged or stored.
            chargedUnitText.text =
                "${chargeHistoryWording.chargeHistoryGenericEnergyUnit} ${chargeHistoryWording.chargeHistoryLabelCharged}"
            dischargedUnitText.text =
                "${chargeHistoryWording.chargeHistoryGenericEnergyUnit} ${chargeHistoryWording.chargeHistoryLabelDischarged}"
            storedUnitText.text =
                "${chargeHistoryWording.chargeHistoryGenericEnergyUnit} ${chargeHistoryWording.chargeHistoryEnergyStoredLabel}"
        }
    }
}
