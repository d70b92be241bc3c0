/*
 * Binds a power charge filter item to its row and toggles the item's selection in place on every
 * tap, then reports it to the listener with the bound position.
 */
package com.pelderio.maps.ui.features.chargingspots

import androidx.recyclerview.widget.RecyclerView
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel
import unnamed.PowerChargeItemBinding as ItemPowerChargeBinding

class PowerChargeViewHolder(val binding: ItemPowerChargeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: PowerChargeUIModel, listener: PowerChargeAdapter.PowerClickListener?) {
        binding.item = item
        itemView.setOnClickListener {
            item.isSelected = item.isSelected.not()
            listener?.updatePowerItem(position, item)
            // Applies the changed binding at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
