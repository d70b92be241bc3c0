/*
 * Lists opening days with their hours and shows today's row in bold. Submitted lists are diffed by
 * day number. On each bind, a holder gets the day's name from the wording provider and reads
 * today's weekday from the device calendar. As a result, the bold row only moves when rows are
 * bound again.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import java.util.Calendar

class WorkingDaysAdapter (

        private val contactUsFactory: DayWordingProvider

) : ListAdapter<DayUiModel, WorkingDaysAdapter.DayViewHolder>(DayDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder  {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_days, parent, false)
        return DayViewHolder(view)
    }


    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.updateDate(getItem(position), contactUsFactory)
    }

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * findViewById returns null when the inflated layout lacks the id, so both views are used
         * through safe calls below.
         */
        val dateView = itemView.findViewById<TextView>(R.id.date)
        val timeView = itemView.findViewById<TextView>(com.instabug.all.R.id.time)


        fun updateDate(workingDay : DayUiModel, contactUsFactory: DayWordingProvider){
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a row is bold only if its
            // dayNum uses that same numbering.
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            if (currentDay == workingDay.dayNum) {
                dateView?.setTypeface(dateView.typeface, Typeface.BOLD)
                timeView?.setTypeface(timeView.typeface, Typeface.BOLD)
            } else {
                // The reset to normal is needed because holders are recycled; without it, a row
                // that once showed today would stay bold at another position.
                dateView?.typeface = Typeface.create(dateView?.typeface, Typeface.NORMAL)
                timeView?.typeface = Typeface.create(timeView?.typeface, Typeface.NORMAL)
            }
            dateView?.text = contactUsFactory.dayNumToDayWording(workingDay.dayNum)
            timeView?.text = workingDay.formattedDayTimes
        }
    }

    internal class DayDiffCallback : DiffUtil.ItemCallback<DayUiModel>() {

        /**
         * A row is the same item when its day number matches, so one list should hold each day at
         * most once.
         */
        override fun areItemsTheSame(oldItem: DayUiModel, newItem: DayUiModel): Boolean {
            return oldItem.dayNum == newItem.dayNum
        }

        override fun areContentsTheSame(oldItem: DayUiModel, newItem: DayUiModel): Boolean {
            // A row is redrawn only when its day or its hours change; a change in the provider's
            // wording alone does not trigger a rebind.
            return oldItem.dayNum == newItem.dayNum
                    && oldItem.formattedDayTimes == newItem.formattedDayTimes
        }
    }
}
