/*
 * Binds a plug filter item to its row and toggles the item's selection in place on every tap, then
 * passes the position and item to the listener.
 */
package com.pelderio.maps.ui.features.chargingspots

import androidx.recyclerview.widget.RecyclerView
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel
import unnamed.CellPlugFilterBinding as ItemPlugBinding

class PlugViewHolder(val binding: ItemPlugBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: PlugUiModel, listener: PlugFilterAdapter.PlugClickListener?) {
        binding.item = item
        itemView.setOnClickListener {
            item.isSelected = item.isSelected.not()
            // The position is the one captured when bind ran.
            listener?.updatePlugItem(position, item)
            binding.executePendingBindings()
        }
    }
}
