/*
 * Fills a planner row from a ChargeScheduleItem. The row number comes from the adapter position.
 * The start time is turned from the server's UTC text into the device's 12- or 24-hour format. The
 * day list is built from the item's seven day flags as Calendar constants handed to
 * ScheduleFormatter. The switch listener is removed before the checked state is set, so a recycled
 * row does not report a change the user never made.
 */
package unnamed

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.utils.time.KamereonTimeFormat
import java.util.Calendar
import java.util.Locale

/**
 * Row of a planner list (charge and hvac schedules): its number, start time, days and activation
 * switch; the switch hands the item with its new state to the list's listener.
 */
open class ScheduleItemViewHolder(
    itemView: View,
    private val chargeScheduleListListener: ChargeScheduleListener
) : ItemViewHolder2(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.tv_schedule_title)
    private val startView: TextView = itemView.findViewById(R.id.tv_schedule_start)
    private val daysView: TextView = itemView.findViewById(R.id.tv_schedule_days)
    private val activatedSwitch: SwitchCompat = itemView.findViewById(R.id.switch_schedule)

    open fun bind(item: ChargeScheduleItem, wording: Map<String, String>, isEditMode: Boolean?, position: Int) {
        // Position is zero-based, so the first row shows the planner text followed by 1.
        titleView.text = WordingUtils.getOrKey(wording, "program_schedule_planner") + " " + (position + 1)
        startView.text = formatDate(item.startTime, wording)
        // Days go in Monday-to-Sunday order and unset days are dropped. An item with only
        // hasFriday and hasSunday passes [FRIDAY, SUNDAY].
        daysView.text = ScheduleFormatter().retrieveDays(
            listOfNotNull(
                Calendar.MONDAY.takeIf { item.hasMonday }, Calendar.TUESDAY.takeIf { item.hasTuesday },
                Calendar.WEDNESDAY.takeIf { item.hasWednesday }, Calendar.THURSDAY.takeIf { item.hasThursday },
                Calendar.FRIDAY.takeIf { item.hasFriday }, Calendar.SATURDAY.takeIf { item.hasSaturday },
                Calendar.SUNDAY.takeIf { item.hasSunday }
            )
        )
        activatedSwitch.setOnCheckedChangeListener(null)
        activatedSwitch.isChecked = item.activated
        // The listener gets a copy carrying the new state, so the bound item is left unchanged.
        // Position is the value captured when the row was bound.
        activatedSwitch.setOnCheckedChangeListener { _, isChecked ->
            chargeScheduleListListener.onActivatedChanged(item.copy(activated = isChecked), position, isChecked)
        }
    }

    /** A schedule time of the server ("'T'HH:mm'Z'", UTC) as the device's hour and minute. */
    fun formatDate(time: String?, wording: Map<String, String>): String {
        // When the conversion yields null, the raw text is shown; a null time becomes an empty
        // string.
        val calendar = DateUtils4.formatKamereonDateTime(time, KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT, Locale.getDefault())
            ?: return time.orEmpty()
        return DateUtils4.getFormattedHourMinute(DateFormat.is24HourFormat(itemView.context), calendar)
    }
}
