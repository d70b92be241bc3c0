/*
 * Feeds vehicle items to a RecyclerView: updateData replaces the whole backing list and redraws
 * every row, and each row is inflated from one layout and bound with its item and a flag for the
 * last row. The optional listener is handed unchanged to every view holder.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.vehicleselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem

class VehicleSelectionAdapter(
    private val listener: ItemSelectionListener? = null
) : RecyclerView.Adapter<VehicleViewHolder>() {

    private val carList = ArrayList<VehicleItem>()

    override fun getItemCount() = carList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_vehicles_for_guide, parent, false)
        return VehicleViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        if (carList.isNotEmpty()) {
            // The flag is true only at the final index, e.g. with 3 items only position 2 gets
            // true.
            holder.bind(carList[position], carList.size - 1 == position)
        }
    }

    fun updateData(vehicleItems: List<VehicleItem>) {
        carList.clear()
        carList.addAll(vehicleItems)
        notifyDataSetChanged()
    }

    interface ItemSelectionListener {
        fun onItemSelected(position: Int, item: VehicleItem)
    }


}
