/*
 * Binds one VehicleItem into a RecyclerView row: it loads the car image with Coil, shows the model
 * name and hides the bottom separator on the last row. A row click reports the current adapter
 * position and the bound item to an optional listener. The click handler reads the lateinit
 * vehicle only when the click happens, so bind must have run at least once before any tap.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.vehicleselection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Precision
import com.dacia.mydacia.one.fr.R
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem

class VehicleViewHolder(
    itemView: View,
    private val listener: VehicleSelectionAdapter.ItemSelectionListener?,
) : RecyclerView.ViewHolder(itemView) {
    val carImage: ImageView = itemView.findViewById(R.id.iv_car)
    val carName: TextView = itemView.findViewById(R.id.tv_car_name)
    val separatorBottom: View = itemView.findViewById(R.id.separator_bottom)

    private lateinit var vehicle: VehicleItem

    fun bind(item: VehicleItem, isLastItem: Boolean) {
        itemView.setOnClickListener {
            // The position is read at click time, so it reflects moves since binding, and vehicle
            // is whatever the latest bind stored.
            listener?.onItemSelected(bindingAdapterPosition, vehicle)
        }
        this.vehicle = item
        carImage.load(item.imageUrl) {
            precision(Precision.EXACT)
            // The same drawable resource id is used while loading, when imageUrl is null
            // (fallback) and when loading fails (error).
            placeholder(2131232798)
            fallback(2131232798)
            error(2131232798)
            crossfade(true)
        }
        carName.text = item.modelName
        separatorBottom.visibility = if (isLastItem) View.GONE else View.VISIBLE
    }
}
