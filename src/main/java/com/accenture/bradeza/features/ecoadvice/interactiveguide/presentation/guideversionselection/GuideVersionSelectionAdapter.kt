/*
 * Shows vehicle guide editions as radio rows in a RecyclerView, each labelled with its start and
 * end date. Callers pass lists to submitList, and AsyncListDiffer compares them with diffCallback
 * and then dispatches row updates to this adapter. getItemCount and onBindViewHolder both read
 * differ.currentList, so they always agree on the data. Checking a row stores its item in the
 * adapter-wide checkedItem, which later binds read, and reports the row to the optional listener.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.guideversionselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.example.poc_kmm_offlineguides.domain.entity.VehicleDetailsItem

class GuideVersionSelectionAdapter(
    private val listener: ItemSelectionListener? = null,
    private val todayWording: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The edition last checked; a row is bound checked only when it shows this one. */
    private var checkedItem: VehicleDetailsItem? = null

    /**
     * position comes from bindingAdapterPosition at the moment of the check, so it can be
     * RecyclerView.NO_POSITION if the row is not bound to an adapter position at that moment.
     */
    interface ItemSelectionListener {
        fun onItemSelected(position: Int, vehicleDetailsItem: VehicleDetailsItem)
    }

    /**
     * Inner, so the check handler can write the adapter's checkedItem that every holder compares
     * against.
     */
    inner class GuideVersionViewHolder(
        itemView: View,
        private val listener: ItemSelectionListener?,
        private val todayWording: String
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val textDate: TextView = itemView.findViewById(R.id.tv_guide_version_period)
        val selectedPeriod: RadioButton = itemView.findViewById(R.id.rb_date_selected)

        fun bind(item: VehicleDetailsItem) {
            // An open-ended edition is shown with the "today" wording
            val endDate = if (item.dateEditionFin == "\u221e") {
                todayWording
            } else {
                item.dateEditionFin
            }

            // For example, a start of "2021" with an open-ended edition shows "2021 - " followed
            // by todayWording.
            val formattedText = "${item.dateEditionDebut} - ${endDate}"

            textDate.text = formattedText

            // A recycled holder shows the check of the edition it now shows. The listener is
            // cleared first, so setting the check here reports no selection.
            selectedPeriod.setOnCheckedChangeListener(null)
            // Compared with equals on VehicleDetailsItem; while checkedItem is null, every row
            // binds unchecked.
            selectedPeriod.isChecked = item == checkedItem

            selectedPeriod
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        checkedItem = item
                        // The listener is the holder's own copy, taken from the adapter at
                        // creation.
                        listener?.onItemSelected(bindingAdapterPosition, item)
                    }
                }
        }
    }

    /**
     * Rows match by idVersion, so an edition with the same idVersion but changed fields is rebound
     * in place rather than removed and re-inserted.
     */
    val diffCallback = object : DiffUtil.ItemCallback<VehicleDetailsItem>() {
        override fun areItemsTheSame(
            oldItem: VehicleDetailsItem,
            newItem: VehicleDetailsItem
        ): Boolean {
            return oldItem.idVersion == newItem.idVersion
        }

        override fun areContentsTheSame(
            oldItem: VehicleDetailsItem,
            newItem: VehicleDetailsItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, diffCallback)

    fun submitList(list: List<VehicleDetailsItem>) {
        // The diff completes asynchronously, so currentList and getItemCount may still reflect the
        // previous list right after this returns.
        differ.submitList(list)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return GuideVersionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_guide_date_selection,
                parent,
                false
            ), listener, todayWording
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds GuideVersionViewHolder, so this branch covers every row.
        when (holder) {
            is GuideVersionViewHolder -> holder.bind(differ.currentList[position])
        }
    }
}
