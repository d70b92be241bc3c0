/*
 * Tells DiffUtil how to compare carousel items when a RecyclerView list changes.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<CarouselUiModel>() {
            /**
             * Identity, not equality: a new but equal instance counts as a different item, so
             * DiffUtil removes and re-inserts it.
             */
            override fun areItemsTheSame(oldItem: CarouselUiModel, newItem: CarouselUiModel) = oldItem === newItem
            override fun areContentsTheSame(oldItem: CarouselUiModel, newItem: CarouselUiModel) = oldItem == newItem
        }
