/*
 * Shows maintenance items as two kinds of row: a reference item becomes a header row built from a
 * plainly inflated layout, and every other item becomes a timeline row. getItemViewType picks the
 * kind from the item's class, onCreateViewHolder creates the matching holder and onBindViewHolder
 * fills it. The three must agree for the holder cast to hold.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R

/**
 * The upcoming maintenances of the dynamic maintenance screen: the reference item (the car's
 * picture, the title and, when [showBookingButton], the button that books a service) then one
 * timeline row a maintenance.
 */
class FutureAdapter(
    private val onBookService: () -> Unit,
    private val showBookingButton: Boolean
) : ListAdapter<MaintenanceListItem, RecyclerView.ViewHolder>(MaintenanceItemDiff()) {

    override fun getItemViewType(position: Int) = if (getItem(position) is ReferenceItemUI) TYPE_REFERENCE else TYPE_TIMELINE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_REFERENCE) {
            // The header holder keeps no view references; onBindViewHolder looks its views up by
            // id on every bind.
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_maintenance_reference, parent, false)
            ) {}
        } else {
            MaintenanceTimelineViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item of neither kind gets a timeline holder and is left unbound.
        when (val item = getItem(position)) {
            is TimelineItemUI -> (holder as MaintenanceTimelineViewHolder).bind(item)
            is ReferenceItemUI -> with(holder.itemView) {
                findViewById<TextView>(R.id.reference_title).text = item.title
                Glide.with(this).load(item.imageCarUrl).into(findViewById<ImageView>(R.id.reference_car_image))
                findViewById<TextView>(R.id.button_book_service).apply {
                    // The click listener is set on each bind, whatever the value of
                    // showBookingButton.
                    flipping(showBookingButton)
                    setOnClickListener { onBookService() }
                }
            }
        }
    }

    private companion object {
        const val TYPE_REFERENCE = 0
        const val TYPE_TIMELINE = 1
    }
}
