/*
 * Shows past maintenance items as timeline rows in a RecyclerView. PastAdapter is a ListAdapter
 * that diffs TimelineItemUI lists with MaintenanceItemDiff, creates a
 * MaintenanceTimelineViewHolder for each row and binds the item at each position. The holder
 * colors the row and sets the marker from the item's deadline. It then fills the date, tag, labels
 * and dealer line.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.TimeLineMarker

/** The past maintenances of the dynamic maintenance screen, one timeline row each. */
class PastAdapter : ListAdapter<TimelineItemUI, MaintenanceTimelineViewHolder>(MaintenanceItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MaintenanceTimelineViewHolder(parent)

    override fun onBindViewHolder(holder: MaintenanceTimelineViewHolder, position: Int) = holder.bind(getItem(position))
}

/** A maintenance row: its marker and background follow the item's deadline. */
class MaintenanceTimelineViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_timeline, parent, false)
) {
    fun bind(item: TimelineItemUI) {
        // The deadline's backgroundColorRes goes through getColorFromAttribute on the item's
        // context and is not used directly as a color.
        itemView.setBackgroundColor(itemView.context.getColorFromAttribute(item.deadline.backgroundColorRes))
        itemView.findViewById<TimeLineMarker>(R.id.timeline_marker)
            .setMarker(ContextCompat.getDrawable(itemView.context, item.deadline.markerRes))
        itemView.findViewById<TextView>(R.id.maintenance_date).text = item.date
        itemView.findViewById<TextView>(R.id.maintenance_tag).apply {
            text = item.tag
            // flipping gets false when the tag is null, and the text is then set to null as well.
            flipping(item.tag != null)
        }
        itemView.findViewById<TextView>(R.id.maintenance_labels).text = item.labels
        itemView.findViewById<TextView>(R.id.maintenance_dealer).apply {
            // listOfNotNull drops absent parts. A dealer "Garage" with mileage "12 000 km" gives
            // "Garage - 12 000 km", and either part alone gives just that part without the
            // separator. With neither part the text is empty and flipping gets false.
            text = listOfNotNull(item.dealerName, item.mileage).joinToString(" - ")
            flipping(item.dealerName != null || item.mileage != null)
        }
    }
}

class MaintenanceItemDiff<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Items count as the same only when fully equal, so any changed field makes the diff see a
     * removal and an insertion rather than an update in place.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
