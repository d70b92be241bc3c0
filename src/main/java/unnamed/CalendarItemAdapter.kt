/*
 * Lists calendar items in a checkable list with one row layout, compares rows by object identity
 * and passes each click on with its item and a flag.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.ui.companion.calendar.models.CalendarItemUIModel

class CalendarItemAdapter(

    private val onClick: (CalendarItemUIModel, Boolean) -> Unit

) : CheckableListAdapter<CalendarItemUIModel>(DiffCallback(), onClick) {

    override fun getItemViewType(position: Int): Int = R.layout.item_calendar

    class DiffCallback : DiffUtil.ItemCallback<CalendarItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: CalendarItemUIModel,
            newItem: CalendarItemUIModel
        ): Boolean {
            // A copy with equal fields counts as a new item, so its row is removed and inserted
            // again rather than rebound.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: CalendarItemUIModel,
            newItem: CalendarItemUIModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
