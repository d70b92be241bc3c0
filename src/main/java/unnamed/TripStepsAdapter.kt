/*
 * Shows a trip's step points in a RecyclerView using three row layouts: the first position is the
 * start, the last is the arrival, and every position in between is a charge stop. getItemViewType
 * picks the type from the position, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills that holder from the step at the position. Each row's distance comes
 * from the following step, divided by Distance.Kilometer.value and passed through
 * mileageFormatter. Battery levels are rounded for text and mapped to one of four icons. Only
 * charge rows react to clicks, reporting to listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.Distance
import com.pelderio.maps.ui.model.StepPoints

import java.util.concurrent.TimeUnit

/**
 * wordingChargeTime is appended after each formatted charge duration; listener receives the
 * clicked charge step and its position.
 */
internal class TripStepsAdapter(
    private val stepPoints: List<StepPoints>?,
    private val wordingChargeTime: String,
    private val mileageFormatter: MileageFormatter,
    val listener: (StepPoints?, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Branches are checked in order, so with one item position 0 is a start row; with five items,
     * 0 is start, 4 is arrival and 1–3 are charge rows.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> OBJECTIF_ITEM
        itemCount - 1 -> ARRIVAL_ITEM
        else -> CHARGE_ITEM
    }

    /**
     * Requires a non-null stepPoints list, since a null list makes this throw.
     */
    override fun getItemCount(): Int = stepPoints?.size!!


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stepPoint = stepPoints?.get(position)
        // The last position has no next step, so its distance falls back to 0.0 below.
        val nextStepPoint = if ((position + 1) < itemCount) {
            stepPoints?.get(position.plus(1))
        } else {
            null
        }

        when (holder.itemViewType) {

            OBJECTIF_ITEM -> {
                holder as StepViewHolder
                holder.address.text = stepPoint?.address.toString()
                // The distance shown under the start row belongs to the next step, and a missing
                // value becomes 0.0 before formatting.
                val distanceINKilometre = nextStepPoint?.distance
                    ?.div(Distance.Kilometer.value)
                    ?: 0.0
                holder.distance.text =
                    mileageFormatter.convertToMileAndFormatIfNeeded(distanceINKilometre)
                // Math.round turns a level of 42.6 into "43 %"; a missing level shows "0 %".
                holder.txtBattr.text =
                    "${Math.round(stepPoint?.departureBatteryLevel ?: 0.0)} %"
                holder.icBattr.setImageResource(
                    getBattrIcon(
                        stepPoint?.departureBatteryLevel
                    )
                )
            }

            CHARGE_ITEM -> {
                holder as ChargeStepViewHolder
                holder.city.text = stepPoint?.city
                holder.battrDep.setImageResource(
                    getBattrIcon(
                        stepPoint?.departureBatteryLevel
                    )
                )
                // chargingTime is read as seconds, so 1800 becomes 1,800,000 ms before formatting;
                // a missing time becomes 0.
                val millis = TimeUnit.SECONDS.toMillis((stepPoint?.chargingTime ?: 0).toLong())
                holder.chargeTime.text =
                    "${DateUtils4.formatElapsedWithSpace(millis)} $wordingChargeTime"
                holder.battrArr.setImageResource(
                    getBattrIcon(
                        stepPoint?.arrivalBatteryLevel
                    )
                )
                val distanceKm =
                    nextStepPoint?.distance?.div(Distance.Kilometer.value) ?: 0.0
                holder.distance.text =
                    mileageFormatter.convertToMileAndFormatIfNeeded(distanceKm)
                holder.departureBatteryLevel.text =
                    "${(Math.round(stepPoint?.departureBatteryLevel ?: 0.0))} %"
                holder.arrivalBatteryLevel.text =
                    "${(Math.round(stepPoint?.arrivalBatteryLevel ?: 0.0))} %"
                // The listener is set again on every bind and captures this bind's step and
                // position.
                holder.card.setOnClickListener {
                    listener.invoke(
                        stepPoint,
                        position
                    )
                }
            }

            else -> {
                // This branch also serves ARRIVAL_ITEM, because the adapter only creates three
                // view types.
                holder as EndStepViewHolder
                holder.city.text = stepPoint?.address.toString()
                holder.icBattr.setImageResource(
                    getBattrIcon(
                        stepPoint?.arrivalBatteryLevel
                    )
                )
                holder.txtBattr.text =
                    "${(Math.round(stepPoint?.arrivalBatteryLevel ?: 0.0)).toString()} %"
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, and ARRIVAL_ITEM reaches the else branch.
        return when (viewType) {
            OBJECTIF_ITEM -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.trip_list_detail_type_1, parent, false)
                StepViewHolder(view)
            }

            CHARGE_ITEM -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.trip_list_detail_type_2, parent, false)
                ChargeStepViewHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.trip_list_detail_type_3, parent, false)
                EndStepViewHolder(view)
            }
        }

    }


    /**
     * The level is truncated rather than rounded, so 25.9 gives 25 and the 25 icon while its text
     * reads "26 %"; null and any value outside 0..75 use ic_batt_100.
     */
    @DrawableRes
    private fun getBattrIcon(level: Double?) = when (level?.toInt()) {
        in 0..25 -> R.drawable.ic_batt_25
        in 26..50 -> R.drawable.ic_batt_50
        in 51..75 -> R.drawable.ic_batt_75
        else -> R.drawable.ic_batt_100
    }

    /**
     * Looks up the start-row views in trip_list_detail_type_1 once, when the holder is created.
     */
    class StepViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var icStep: ImageView = itemView.findViewById(R.id.icStep)
        var address: TextView = itemView.findViewById(R.id.address)
        var icBattr: ImageView = itemView.findViewById(R.id.icBattr)
        var txtBattr: TextView = itemView.findViewById(R.id.txtBattr)
        var distance: TextView = itemView.findViewById(R.id.distance_1)
        var separator: View = itemView.findViewById(R.id.separator)
    }

    /**
     * Views of the charge-stop row in trip_list_detail_type_2; card is the click target.
     */
    class ChargeStepViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var card: ConstraintLayout = itemView.findViewById(R.id.card)
        var city: TextView = itemView.findViewById(R.id.stepCity)
        var battrDep: ImageView = itemView.findViewById(R.id.battrDep)
        var chargeTime: TextView = itemView.findViewById(R.id.chargeTime)
        var battrArr: ImageView = itemView.findViewById(R.id.battrArr)
        var arrivalBatteryLevel: TextView = itemView.findViewById(R.id.arrivalBatteryLevel)
        var departureBatteryLevel: TextView = itemView.findViewById(R.id.departureBatteryLevel)
        var distance: TextView = itemView.findViewById(R.id.distance_2)
    }

    /**
     * Views of the arrival row in trip_list_detail_type_3.
     */
    class EndStepViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var city: TextView = itemView.findViewById(R.id.endCity)
        var icBattr: ImageView = itemView.findViewById(R.id.icEndBattr)
        var txtBattr: TextView = itemView.findViewById(R.id.txtEndBattr)
    }

    /**
     * These view-type ids only need to differ from each other.
     */
    companion object {
        private const val OBJECTIF_ITEM = 1
        private const val CHARGE_ITEM = 2
        private const val ARRIVAL_ITEM = 3
    }
}
