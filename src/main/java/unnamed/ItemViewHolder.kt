/*
 * Shows one list row: the item's index in the position view and its text in the label.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String, index: Int) {
        binding.position.text = index.toString()
        binding.label.text = item
    }
}
