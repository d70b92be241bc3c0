/*
 * Shows offer models in a RecyclerView: each new row inflates its own binding and receives the
 * shared click callback, then is bound to the item at its position. List updates are compared with
 * the nested diff callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R

class OfferAdapter(private val onOfferClick: (String) -> Unit) : ListAdapter<OffersUiModel, OfferViewHolder>(OfferDiffCallback()) {
    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = getItem(position)
        holder.bind(offer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view is not attached at inflation, because the RecyclerView adds the row itself.
        val binding: ComponentBinding = ComponentBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return OfferViewHolder(binding, onOfferClick)
    }

    class OfferDiffCallback : DiffUtil.ItemCallback<OffersUiModel>() {
        override fun areItemsTheSame(oldItem: OffersUiModel, newItem: OffersUiModel): Boolean {
            // Items count as the same only when they are the same instance, so an equal but newly
            // built model is treated as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: OffersUiModel, newItem: OffersUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
