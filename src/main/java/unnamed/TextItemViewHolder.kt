/*
 * Holds a text row binding and fills it with the item's index number and its label text.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class TextItemViewHolder(val binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String, index: Int) {
        binding.indexView.text = index.toString()
        binding.labelView.text = item
    }
}
