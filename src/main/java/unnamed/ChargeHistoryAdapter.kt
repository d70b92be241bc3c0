/*
 * Shows charge history rows in a RecyclerView and picks the layout from each item's
 * HistoryItemState. COLLAPSED and EXPANDED share the card layout, LOADING gets a loading row, and
 * any other status gets an error row. getItemViewType returns the state's status so that
 * onCreateViewHolder can choose the matching holder. onBindViewHolder binds every row and gives
 * card rows a tap listener that toggles the item's state. The owner sets onRefresh and trackEvent,
 * which are passed to each bind, and trackEvent also fires after each toggle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState
import unnamed.ChargeHistoryDiffCallback as DiffCallback
import unnamed.ChargeHistoryViewHolder as ChargeHistoryItemVH
import unnamed.ChargeHistoryViewHolder4 as ChargeHistoryCardViewHolder

class ChargeHistoryAdapter(
    private val chargeHistoryWording: ChargeHistoryWording,
) : ListAdapter<ChargeHistoryItem, ChargeHistoryItemVH>(DiffCallback()) {

    /**
     * These callbacks are read when a row is bound or tapped. If one is null, nothing is invoked
     * for it.
     */
    var onRefresh: (() -> Unit)? = null
    var trackEvent: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The status doubles as the view type, so RecyclerView only reuses a holder between items
        // that have the same status.
        return getItem(position).itemState.status
    }

    override fun onBindViewHolder(holder: ChargeHistoryItemVH, position: Int) {
        val item = getItem(position)
        when (item.itemState) {
            HistoryItemState.COLLAPSED, HistoryItemState.EXPANDED -> {
                holder.bind(item, onRefresh, trackEvent)
                // Only collapsed and expanded cards respond to taps. The listener reads the
                // holder's current position when tapped.
                holder.itemView.setOnClickListener {
                    val currentPosition = holder.adapterPosition
                    // NO_POSITION means the holder is no longer tied to an adapter row, for
                    // example during removal, so the tap is dropped before the item is changed.
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    item.toggleState()
                    // notifyItemChanged schedules a rebind of the row. The direct bind below
                    // updates the tapped holder straight away.
                    notifyItemChanged(currentPosition)
                    holder.bind(item, onRefresh, trackEvent)
                    trackEvent?.invoke()
                }
            }

            else -> holder.bind(item, onRefresh, trackEvent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeHistoryItemVH {
        return when (viewType) {
            // Both card states use one layout and one holder class, so switching between them
            // reuses the same kind of view.
            HistoryItemState.COLLAPSED.status, HistoryItemState.EXPANDED.status -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.charge_history_card, parent, false)
                ChargeHistoryCardViewHolder(view, chargeHistoryWording)
            }

            HistoryItemState.LOADING.status -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.charge_history_loading, parent, false)
                ChargeHistoryLoadingViewHolder(view, chargeHistoryWording)
            }

            else -> {
                // Any status other than COLLAPSED, EXPANDED or LOADING falls through to the error
                // layout.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.charge_history_data_error, parent, false)
                ChargeHistoryErrorViewHolder(view, chargeHistoryWording)
            }
        }
    }
}
