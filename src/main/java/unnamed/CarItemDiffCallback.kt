package unnamed

import androidx.recyclerview.widget.DiffUtil

class CarItemDiffCallback : DiffUtil.ItemCallback<CarListItem>() {
    override fun areItemsTheSame(oldItem: CarListItem, newItem: CarListItem): Boolean {
        // This is an equality check, so an equal but newly created item counts as the same
        // item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CarListItem, newItem: CarListItem): Boolean {
        return oldItem == newItem
    }
}
