/*
 * Shows charge session cards in a RecyclerView and picks a view holder from each item's
 * HistoryItemState. Collapsed and expanded items get an expandable card, loading items get a
 * loading holder, and any other state gets an error holder. getItemViewType returns the state's
 * status code, and onCreateViewHolder matches that code to choose the holder. onBindViewHolder
 * then binds the item and, for cards, installs a tap toggle. onRefresh and trackEvent are read on
 * each bind, so they should be set before items are bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState
import unnamed.ChargeHistoryViewHolder2 as ChargeHistoryV2GCardViewHolder
import unnamed.ChargeHistoryV2gItemBinding as ChargeHistoryV2gCardBinding
import unnamed.ChargeSessionViewHolder as ChargeHistoryV2GViewHolder
import unnamed.V2GChargeSessionUiModel as V2gChargeSessionUiModel

class ChargeHistoryV2GAdapter(
    private val chargeHistoryWording: ChargeHistoryWording
) : ListAdapter<V2gChargeSessionUiModel, ChargeHistoryV2GViewHolder>(ChargeHistoryDiffCallback()) {

    var onRefresh: (() -> Unit)? = null
    var trackEvent: (() -> Unit)? = null

    /**
     * Collapsed and expanded items use different view types because their status codes are
     * different, even though both create the card holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemState.status

    override fun onBindViewHolder(holder: ChargeHistoryV2GViewHolder, position: Int) {
        val item = getItem(position)

        when (item.itemState) {
            HistoryItemState.EXPANDED,
            HistoryItemState.COLLAPSED -> {
                holder.bind(item, onRefresh, trackEvent)
                // Tapping a card toggles it between collapsed and expanded
                holder.itemView.setOnClickListener {
                    item.toggleState()
                    // The position is read when the tap happens, because the position bound
                    // earlier may be stale. NO_POSITION means the holder is no longer in the list,
                    // so no change is announced.
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
                    holder.bind(item, onRefresh, trackEvent)
                    trackEvent?.invoke()
                }
            }
            else -> holder.bind(item, onRefresh, trackEvent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeHistoryV2GViewHolder {
        return when (viewType) {
            HistoryItemState.COLLAPSED.status,
            HistoryItemState.EXPANDED.status -> ChargeHistoryV2GCardViewHolder(
                ChargeHistoryV2gCardBinding.inflate(parent.getContentView(), parent, false),
                chargeHistoryWording
            )
            HistoryItemState.LOADING.status -> ChargeSessionLoadingViewHolder(
                ChargeHistoryLoadingBinding.inflate(parent.getContentView(), parent, false),
                chargeHistoryWording
            )
            else -> ChargeSessionErrorViewHolder(
                ChargeHistoryDataErrorBinding.inflate(parent.getContentView(), parent, false),
                chargeHistoryWording
            )
        }
    }

    private fun ViewGroup.getContentView(): LayoutInflater =
            LayoutInflater.from(this.context)
}
