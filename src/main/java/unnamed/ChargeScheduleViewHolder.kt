/*
 * Binds a charge schedule row on top of the base holder's binding. Two extra labels are added: an
 * "at" caption and the target temperature in °C. Both are shown only when edit mode is on and the
 * item has a target temperature, and hidden otherwise, so a recycled row never keeps stale values.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem

class ChargeScheduleViewHolder(itemView: View, chargeScheduleListListener: ChargeScheduleListener) :
    ScheduleItemViewHolder(itemView, chargeScheduleListListener) {

    private val scheduleTimeView: AppCompatTextView = itemView.findViewById(R.id.tv_schedule_at)
    private val degreeView: AppCompatTextView = itemView.findViewById(R.id.tv_schedule_degree)

    // Whole numbers are shown without a decimal part.
    private fun getDegreesFormatted(temperature: Double? = null): String {
        // For 21.0, 21.0 % 1 is 0.0, so "21" is returned; for 21.5 the remainder is 0.5, so "21.5"
        // is returned.
        return if (temperature != null && (temperature % 1).equals(0.0)) temperature.toInt().toString() else temperature.toString()
    }

    override fun bind(
        item: ChargeScheduleItem,
        wording: Map<String, String>,
        isEditMode: Boolean?,
        position: Int
    ) {
        super.bind(item, wording, isEditMode, position)
        val targetTemperature = item.targetTemperature
        // isEditMode is nullable, and null is treated the same as false.
        if (targetTemperature == null || isEditMode != true) {
            scheduleTimeView.isVisible = false
            degreeView.isVisible = false
        } else {
            scheduleTimeView.isVisible = true
            degreeView.isVisible = true
            scheduleTimeView.text = WordingUtils.getOrKey(wording, "charge_car_page_at")
            degreeView.text = "${getDegreesFormatted(item.targetTemperature)}°C"
        }
    }
}
