/*
 * Shows a charge schedule row with an end-time label and value added to what the base holder
 * binds; the base bind runs first, then both end views are filled.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem

class ChargeScheduleViewHolder2(
    itemView: View,
    chargeScheduleListListener: ChargeScheduleListener
) : ScheduleItemViewHolder(itemView, chargeScheduleListListener) {

    override fun bind(
        item: ChargeScheduleItem,
        wording: Map<String, String>,
        isDisabled: Boolean?,
        position: Int
    ) {
        // Whatever isDisabled holds, the base always gets false, so this row is never bound as
        // disabled.
        super.bind(item, wording, false, position)
        val scheduleEnd: TextView = itemView.findViewById<AppCompatTextView>(R.id.tv_schedule_end)
        val scheduleEndValue: TextView = itemView.findViewById<AppCompatTextView>(R.id.tv_schedule_end_value)

        scheduleEnd.text = WordingUtils.getOrKey(wording,"program_schedule_end_time")
        scheduleEndValue.text = formatDate(item.endTime, wording)
    }
}
