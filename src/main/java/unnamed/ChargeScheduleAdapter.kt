/*
 * Shows charge schedules in a RecyclerView, using ListAdapter's diffing over CarListItem. Each
 * item reports its own view type, which picks the row layout and holder. Only schedule rows are
 * bound and made clickable, and a click goes to the listener passed in.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.schedules.ChargeScheduleItem

class ChargeScheduleAdapter(
    private val wording: Map<String, String>,
    private val editable: Boolean,
    private val chargeScheduleListListener: ChargeScheduleListener)
    : ListAdapter<CarListItem, ItemViewHolder2>(CarItemDiffCallback()) {

    companion object {
        const val VIEW_TYPE_CAROUSEL_SCHEDULE = 1
    }

    /**
     * The view type comes from the item itself, so the item list decides which rows appear.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
        // Type 1 gets a schedule row wired to the listener. Every other type gets the end-of-list
        // layout in a CarouselItemViewHolder.
        return if (viewType == VIEW_TYPE_CAROUSEL_SCHEDULE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.hvac_shedule_phase2_list_item, parent, false)
            ChargeScheduleViewHolder(view, chargeScheduleListListener)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.charge_shedule_phase2_end_item, parent, false)
            CarouselItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        // Rows of other types are never bound, so their layout shows as inflated.
        if(getItemViewType(position) == VIEW_TYPE_CAROUSEL_SCHEDULE && holder is ChargeScheduleViewHolder) {
            // This relies on every type-1 item being a ChargeScheduleItem. Any other item would
            // throw ClassCastException here.
            val item = getItem(position) as ChargeScheduleItem
            holder.bind(item, wording, editable, position)
            // Set on each bind; a click reports the holder's current adapter position.
            holder.itemView.setOnClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) chargeScheduleListListener.onItemClicked(item, currentPosition)
            }
        }
    }

}
