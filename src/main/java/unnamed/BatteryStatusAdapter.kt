/*
 * Feeds a RecyclerView carousel of battery pages: each CarouselUiModel item maps to one of two
 * view types, and that type picks which binding is inflated and which holder receives the item.
 * getItemViewType and onCreateViewHolder must stay in step, and ItemDiffCallback decides which
 * items change between submitted lists.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class BatteryStatusAdapter : ListAdapter<CarouselUiModel, RecyclerView.ViewHolder>(
    ItemDiffCallback(),
) {
    override fun getItemViewType(position: Int): Int {
        // The when needs no else only because it covers every CarouselUiModel subtype, so adding a
        // subtype means adding a view type here.
        return when (getItem(position)) {
            is BatteryFirstPageUiModel -> VIEW_TYPE_FIRST_PAGE
            is BatterySecondPageUiModel -> VIEW_TYPE_SECOND_PAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts mean a holder of the wrong class is skipped without binding instead of
        // throwing.
        when (val item = getItem(position)) {
            is BatteryFirstPageUiModel -> (holder as? BatteryFirstPageViewHolder)?.bindData(item)
            is BatterySecondPageUiModel -> (holder as? BatterySecondPageViewHolder)?.bindData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_SECOND_PAGE, including VIEW_TYPE_FIRST_PAGE, gets the
        // first-page layout.
        return when (viewType) {
            VIEW_TYPE_SECOND_PAGE -> {
                val binding = BatterySecondPageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BatterySecondPageViewHolder(binding)
            }

            else -> {
                val binding = BatteryFirstPageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BatteryFirstPageViewHolder(binding)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_FIRST_PAGE = 0
        const val VIEW_TYPE_SECOND_PAGE = 1

    }
}
