/*
 * Turns a fixed mixed list into two row kinds: headers become TagViews and every other item a
 * maintenance component. Which cards are open is kept in openCards, one flag per position, read on
 * bind and flipped on tap. The tapped row is then rebound so the component redraws in its new
 * state.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.pelderio.maintenance.feature.upcomingBlockAppointment.UpcomingMaintenanceAppointmentComponent
import com.pelderio.myrui.widget.TagView

/**
 * The maintenance calendar's upcoming list, as its view model builds it: section headers
 * ([MaintenanceHeader], shown as a tag) and maintenance cards ([UpcomingBlockMaintenanceUi]). A
 * card opens and closes on a tap; an open card shows its operations, and its prices when the
 * calendar set showPrice.
 */
class UpcomingBlockMaintenanceAdapter(
    private val items: List<Any>,
    private val priceWording: UpcomingBlockMaintenancePriceWording,
    private val local: CountryLocaleConfig,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sized once from items, so the flags line up with positions only while the list is unchanged;
     * header slots are never read or written.
     */
    private val openCards = BooleanArray(items.size)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is MaintenanceHeader) ITEM_TYPE_HEADER else ITEM_TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == ITEM_TYPE_HEADER) TagView(parent.context) else UpcomingMaintenanceAppointmentComponent(parent.context)
        // Headers wrap their text while cards take the full width.
        view.layoutParams = RecyclerView.LayoutParams(
            if (viewType == ITEM_TYPE_HEADER) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is MaintenanceHeader -> (holder.itemView as TagView).apply {
                tagStyle = item.tagStyle
                text = item.title
            }
            is UpcomingBlockMaintenanceUi -> (holder.itemView as UpcomingMaintenanceAppointmentComponent).apply {
                loadData(item)
                // Prices are shown only when the item has fixed prices and showPrice is true.
                item.fixedPrices?.takeIf { item.showPrice }?.let { displayPrice(it, priceWording, local) }
                setToggleView(openCards[position], item.showPrice)
                setOnClickListener {
                    // The position is read at tap time instead of being captured at bind, since
                    // rows may have moved. NO_POSITION means the holder has no current position,
                    // and the tap is ignored; otherwise a card at 2 with openCards[2] false
                    // becomes true and is rebound opened.
                    val index = holder.bindingAdapterPosition
                    if (index != RecyclerView.NO_POSITION) {
                        openCards[index] = !openCards[index]
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_CARD = 2
    }
}
