/*
 * Displays car list items in a RecyclerView, choosing the layout from each item's own viewType:
 * type 1 inflates a charge schedule row that is bound with the wording map and given the listener,
 * and any other type inflates an end row that is never bound. ListAdapter runs CarItemDiffCallback
 * on each submitted list, so only changed rows are rebound. A tap on a schedule row sends the item
 * and its current position to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem

class ChargeScheduleAdapter2(private val wording: Map<String, String>, private val chargeScheduleListListener: ChargeScheduleListener) :
    ListAdapter<CarListItem, ItemViewHolder2>(CarItemDiffCallback()) {

    /**
     * The value returned here reaches onCreateViewHolder as viewType, so an item's viewType alone
     * decides which layout and holder it gets.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
        // View type 1 is a charge schedule item, anything else is the end item
        return if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.charge_shedule_phase2_list_item, parent, false
            )
            ChargeScheduleViewHolder2(itemView, chargeScheduleListListener)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.charge_shedule_phase2_end_item, parent, false)
            CarouselItemViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        if (getItemViewType(position) == 1 && holder is ChargeScheduleViewHolder2) {
            // The cast assumes that every item reporting view type 1 is a ChargeScheduleItem; any
            // other item with viewType 1 would throw ClassCastException here.
            val item = getItem(position) as ChargeScheduleItem
            holder.bind(item, wording, null, position)
            // The click reports the holder's current adapter position at click time.
            holder.itemView.setOnClickListener {
                // After insertions or removals the bound position can be stale, and NO_POSITION
                // appears while the holder is being removed, so such taps are dropped.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    chargeScheduleListListener.onItemClicked(item, currentPosition)
                }
            }
        }
    }


}
