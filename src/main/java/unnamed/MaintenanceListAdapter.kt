/*
 * Shows upcoming maintenance entries as a timeline in a RecyclerView, with two row layouts chosen
 * by criticality: 3 gets a plain lower row and every other value gets a higher card row. Each
 * higher row looks at its neighbours in the list to decide whether it opens a group with a header
 * tag (ASAP or to plan) and whether it closes the card with rounded bottom corners and the
 * appointment button. Prices appear only when showPrices is set and the item has fixed prices, and
 * currency symbols come from the given locale config. Tapping the appointment button passes the
 * item to listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.pelderio.myrui.widget.TagStyle
import unnamed.CurrencyFormatter as CurrencyUtils
import unnamed.UpcomingBlockMaintenanceUi as UpcomingMaintenance

/**
 * Rows read their neighbours by index, so the order of upcomingMaintenanceList decides the
 * headers, corners and buttons.
 */
internal class MaintenanceListAdapter(
    private val upcomingMaintenanceList: List<UpcomingMaintenance>,
    private val upcomingBlockMaintenancePricesWording: UpcomingBlockMaintenancePriceWording,
    private val upcomingBlockMaintenanceWording: MaintenanceScheduleWording,
    private val showPrices: Boolean,
    private val local: CountryLocaleConfig,
    private val listener: (UpcomingMaintenance) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = upcomingMaintenanceList.size

    override fun getItemViewType(position: Int): Int {
        // Any criticality other than 3, including unexpected values, falls to the higher card
        // layout.
        return when (upcomingMaintenanceList[position].criticality) {
            3 -> ITEM_TYPE_LOWER
            else -> ITEM_TYPE_HIGHER
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts rely on onCreateViewHolder building a HigherViewHolder for ITEM_TYPE_HIGHER
        // and a LowerViewHolder otherwise, and only the higher row needs the position to inspect
        // its neighbours.
        if (holder.itemViewType == ITEM_TYPE_HIGHER) {
            (holder as HigherViewHolder).bind(upcomingMaintenanceList[position], position)
        } else {
            (holder as LowerViewHolder).bind(upcomingMaintenanceList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_HIGHER) {
            HigherViewHolder(
                ItemCalendarMaintenanceHigherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LowerViewHolder(
                ItemCalendarMaintenanceLowerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class HigherViewHolder(val binding: ItemCalendarMaintenanceHigherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The inflated margins are captured once per holder so bind can restore them, because a
         * recycled holder may still carry the 2f margins set for an earlier item.
         */
        private val defaultMarginTop = (binding.clContent.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        private val defaultMarginBottom = (binding.clContent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun bind(item: UpcomingMaintenance, listPosition: Int) {
            binding.run {
                (clContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = defaultMarginTop
                    bottomMargin = defaultMarginBottom
                }
                // requestLayout is needed so the restored margins take effect before the branches
                // below may change them again.
                clContent.requestLayout()
                // The first matching branch wins, for example with criticalities [0, 2, 2, 3]:
                // position 0 gets the red ASAP header, position 1 gets a to-plan tag without a
                // bullet, position 2 gets no header, and position 3 is a lower row.
                when {
                    (item.criticality == 0 || item.criticality == 1) && listPosition == 0 -> {
                        imgBulletTimeLine.setImageResource(R.drawable.ic_timeline_marker_red)
                        tvHeader.apply {
                            tagStyle = TagStyle.ASAP_MAINTENANCE_BLOCK
                            text = upcomingBlockMaintenanceWording.cardTagASAP
                        }
                        separatorTop.visibility = View.VISIBLE
                        imgBulletTimeLine.visibility = View.VISIBLE
                        tvHeader.visibility = View.VISIBLE
                        clContent.setBackgroundResource(R.drawable.background_card_corner_rounded_top)
                        clContent.setMarginTop(2.0f)
                    }

                    item.criticality == 2 && listPosition == 0 -> {
                        imgBulletTimeLine.setImageResource(R.drawable.ic_timeline_marker_orange)
                        tvHeader.apply {
                            tagStyle = TagStyle.FUTURE_MAINTENANCE_BLOCK
                            text = upcomingBlockMaintenanceWording.cardTagToPlan
                        }
                        separatorTop.visibility = View.VISIBLE
                        imgBulletTimeLine.visibility = View.VISIBLE
                        tvHeader.visibility = View.VISIBLE
                        clContent.setBackgroundResource(R.drawable.background_card_corner_rounded_top)
                        clContent.setMarginTop(2.0f)
                    }

                    // This branch is reached with criticality 2 only when listPosition is above 0,
                    // because the branch above takes position 0, so listPosition - 1 stays in
                    // range; it opens a second group after an ASAP item and hides the bullet.
                    item.criticality == 2 && (upcomingMaintenanceList[listPosition - 1].criticality == 0 || upcomingMaintenanceList[listPosition - 1].criticality == 1) -> {
                        tvHeader.apply {
                            tagStyle = TagStyle.FUTURE_MAINTENANCE_BLOCK
                            text = upcomingBlockMaintenanceWording.cardTagToPlan
                        }
                        separatorTop.visibility = View.VISIBLE
                        imgBulletTimeLine.visibility = View.GONE
                        tvHeader.visibility = View.VISIBLE
                        clContent.setBackgroundResource(R.drawable.background_card_shadow)
                    }

                    else -> {
                        imgBulletTimeLine.visibility = View.GONE
                        tvHeader.visibility = View.GONE
                        separatorTop.visibility = View.GONE
                        clContent.setBackgroundResource(R.drawable.background_card_shadow)
                    }
                }
                // This step runs after the header step, so its background wins: a single-item list
                // ends with rounded bottom corners, not rounded top ones.
                if (listPosition == upcomingMaintenanceList.size - 1) {
                    btMakeAppointment.visibility = View.VISIBLE
                    clContent.setBackgroundResource(R.drawable.background_card_corner_rounded_bottom)
                    clContent.setMarginBottom(2.0f)
                } else {
                    // The index listPosition + 1 is safe here because the last position is handled
                    // above, and a following criticality-3 row also closes the card.
                    if (upcomingMaintenanceList[listPosition + 1].criticality != 3) {
                        btMakeAppointment.visibility = View.GONE
                        clContent.setBackgroundResource(R.drawable.background_card_shadow)
                    } else {
                        btMakeAppointment.visibility = View.VISIBLE
                        clContent.setBackgroundResource(R.drawable.background_card_corner_rounded_bottom)
                        clContent.setMarginBottom(2.0f)
                    }
                }

                btMakeAppointment.text = upcomingBlockMaintenanceWording.cardCtaMakeAppointment
                // Only the first character is title-cased; a null date leaves the title null.
                tvTitle.text = item.date?.replaceFirstChar { it.titlecase() }
                tvDescription.text = item.labelsText
                vVerticalTimeLine.visibility =
                    View.VISIBLE // Always display the time line
                // The local copy lets fixedPrices be smart-cast after the null check.
                val fixedPrices = item.fixedPrices
                if (showPrices && fixedPrices != null) {
                    clPrice.visibility = View.VISIBLE
                    tvPackageAmountTtc.text = upcomingBlockMaintenancePricesWording.priceTTC
                    // Only the exact string "1" takes the single-package wording with a minimum
                    // price alone; any other value shows a min-to-max range.
                    if (fixedPrices.nbForfait == "1") {
                        tvPackageTitle.text =
                            "${fixedPrices.nbForfait}  ${upcomingBlockMaintenancePricesWording.cardAvailablePackage}"
                        // The currency symbol is appended straight after the amount, with no
                        // space.
                        tvPackageAmountMin.text = "${fixedPrices.minPrice}${
                            CurrencyUtils.toCurrencySymbol(
                                fixedPrices.priceCurrency,
                                local
                            )
                        }"
                        // Both branches set these visibilities explicitly, since a recycled holder
                        // may have shown the range for a previous item.
                        tvPackageAmountTo.visibility = View.GONE
                        tvPackageAmountMax.visibility = View.GONE
                    } else {
                        tvPackageAmountTo.visibility = View.VISIBLE
                        tvPackageAmountMax.visibility = View.VISIBLE
                        tvPackageTitle.text =
                            "${fixedPrices.nbForfait}  ${upcomingBlockMaintenancePricesWording.multiCardAvailablePackage}"
                        tvPackageAmountMin.text = "${fixedPrices.minPrice}${
                            CurrencyUtils.toCurrencySymbol(
                                fixedPrices.priceCurrency,
                                local
                            )
                        }"
                        tvPackageAmountTo.text = upcomingBlockMaintenancePricesWording.priceTo
                        tvPackageAmountMax.text = "${fixedPrices.maxPrice}${
                            CurrencyUtils.toCurrencySymbol(
                                fixedPrices.priceCurrency,
                                local
                            )
                        }"
                    }
                } else {
                    // The whole price block is hidden when prices are off or the item has none.
                    clPrice.visibility = View.GONE
                }
                // The listener is set again on each bind, so a recycled holder reports its current
                // item.
                btMakeAppointment.setOnClickListener { listener(item) }
            }
        }
    }

    inner class LowerViewHolder(val binding: ItemCalendarMaintenanceLowerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UpcomingMaintenance) {
            binding.run {
                // Lower rows always use the primary marker and have no header, prices or button.
                tvTitle.text = item.date?.replaceFirstChar { it.titlecase() }
                tvDescription.text = item.labelsText
                imgBulletTimeLine.setImageResource(R.drawable.ic_timeline_marker_primary)
                vVerticalTimeLine.visibility =
                    View.VISIBLE // Always display the time line
            }
        }
    }

    companion object {
        /**
         * Only the distinctness of these two values matters, since they are compared only with
         * each other.
         */
        private const val ITEM_TYPE_HIGHER = 4321
        private const val ITEM_TYPE_LOWER = 1234
    }
}
