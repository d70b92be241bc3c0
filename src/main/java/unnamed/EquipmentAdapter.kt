/*
 * Shows a list of equipment labels in a RecyclerView and marks optional ones with an indicator.
 * The adapter owns a private list that addAll replaces wholesale before redrawing every row. Each
 * row is inflated from EquipmentItemBinding and filled in bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class EquipmentAdapter : RecyclerView.Adapter<EquipmentAdapter.EquipmentViewHolder>() {
    private val items = mutableListOf<EquipmentItem>()

    /**
     * Clears first, so a null list throws only after the old items are gone; notifyDataSetChanged
     * then redraws all rows.
     */
    fun addAll(list: List<EquipmentItem>?) {
        items.clear()
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Reads straight from the list, so positions outside 0 until itemCount throw
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): EquipmentItem {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        val binding = EquipmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EquipmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    internal inner class EquipmentViewHolder(val binding: EquipmentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EquipmentItem) {
            binding.labelText.text = item.label
            // A null or false optional hides the indicator with INVISIBLE, so it still takes its
            // layout space and labels stay aligned.
            val visibility = if (item.optional == true) View.VISIBLE else View.INVISIBLE
            binding.optionalIndicator.visibility = visibility
        }
    }
}
