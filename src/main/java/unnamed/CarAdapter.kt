/*
 * Shows selectable cars as cards in a RecyclerView and keeps the chosen car's VIN as the only
 * selection. A tap stores the VIN, reports the car through onSelectedAction and rebinds every row,
 * so only the matching card keeps the selected background. While nothing is chosen, binding row 0
 * highlights it and reports it as the default. Rows are diffed by VIN, and the label shows the
 * plate instead of the VIN when preferImmat is set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.google.android.material.card.MaterialCardView
import com.pelderio.core.ui.model.carselection.SelectableCarWithMileageUi

internal class CarAdapter(
    private val onSelectedAction: (SelectableCarWithMileageUi) -> Unit,
    private val preferImmat: Boolean
) :
    ListAdapter<SelectableCarWithMileageUi, CarAdapter.CarViewHolder>(CarDiffCallback()) {
    private fun retrieveBackground(selected: Boolean): Int =
        if (selected) R.drawable.bck_src_form_card_selected else R.drawable.bck_src_form_card_no_selected

    /**
     * Only records the VIN: a negative index, including the default -1, leaves the selection
     * unchanged, and rows show the new choice when they are next bound.
     */
    fun selectItem(index: Int = -1) {
        if (index >= 0) {
            selectedVin = getItem(index).vin
        }
    }

    /**
     * Null means no explicit choice yet, which makes onBindViewHolder treat position 0 as
     * selected.
     */
    private var selectedVin: String? = null

    internal inner class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardRoot: MaterialCardView = itemView.findViewById(R.id.cv_car)
        var image: AppCompatImageView = itemView.findViewById(R.id.img_car)
        var brand: TextView = itemView.findViewById(R.id.tv_brand)
        var vinOrImmat: TextView = itemView.findViewById(R.id.tv_vin_immat)
        var mileage: TextView = itemView.findViewById(R.id.tv_mileage)
    }

    internal class CarDiffCallback : DiffUtil.ItemCallback<SelectableCarWithMileageUi>() {
        override fun areItemsTheSame(
            oldItem: SelectableCarWithMileageUi,
            newItem: SelectableCarWithMileageUi
        ) = oldItem.vin == newItem.vin

        override fun areContentsTheSame(
            oldItem: SelectableCarWithMileageUi,
            newItem: SelectableCarWithMileageUi
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder =
        CarViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_info_src, parent, false))

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val item = getItem(position)

        holder.cardRoot.setOnClickListener {
            selectedVin = item.vin
            onSelectedAction(item)
            // A full rebind is needed because the row that was highlighted before may sit at any
            // position.
            notifyDataSetChanged()
        }

        if (selectedVin == item.vin) {
            holder.cardRoot.setBackgroundResource(retrieveBackground(true))
        } else if (selectedVin == null && position == 0) {
            holder.cardRoot.setBackgroundResource(retrieveBackground(true))
            onSelectedAction(item)
        } else {
            holder.cardRoot.setBackgroundResource(retrieveBackground(false))
        }

        Glide
            .with(holder.image.context)
            .load(item.imageUrl)
            // placeholder drawable resource id
            .placeholder(2131232798)
            .into(holder.image)

        holder.brand.text = item.modelName
        // The plate is shown only when preferImmat is true and immat is non-empty; a null or empty
        // immat falls back to the VIN.
        holder.vinOrImmat.text = if (!item.immat.isNullOrEmpty() && preferImmat) {
            item.immat
        } else item.vin

        holder.mileage.text = item.mileageFormatted
        holder.mileage.isVisible = item.hasCockpit
    }
}
