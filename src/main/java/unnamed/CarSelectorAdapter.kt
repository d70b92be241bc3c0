/*
 * Shows a list of vehicles in a RecyclerView, followed by one trailing item for adding a vehicle.
 * Each vehicle row is a CarSelectorComponent filled from a TrackItemInfo and the wording object,
 * while the trailing row is inflated from a layout and bound by hand. Clicks on a row, on its
 * option control or on the trailing item are passed to the CarSelectorListener. The adapter also
 * reports which car is flagged as selected.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import unnamed.TrackOrderItem.TrackItemInfo
import com.pelderio.myrui.widget.CarSelectorComponent
import androidx.viewbinding.ViewBindings

class CarSelectorAdapter(
    private val carList: List<TrackItemInfo>,
    private val listener: CarSelectorListener,
    private val drawablePlaceHolder: Drawable,
    private val wording: CarPageSelectorWording
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_CAR = 0
        private const val VIEW_TYPE_ADD = 1
    }

    /**
     * Returns -1 when no car is flagged as selected; if several are flagged, the first one wins.
     */
    fun getCurrentlySelectedPosition(): Int {
        return carList.indexOfFirst { it.isCurrentlySelected }
    }

    /**
     * The extra slot is the add item, so an empty car list still shows one row.
     */
    override fun getItemCount(): Int {
        return carList.size + 1
    }

    /**
     * The last position is the add item: with 3 cars, itemCount is 4, positions 0 to 2 are cars
     * and 3 is the add item.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < itemCount - 1 -> VIEW_TYPE_CAR
        else -> VIEW_TYPE_ADD
    }
    /**
     * Null both when no car is selected and when the selected car has no model name.
     */
    fun getSelectedVehicleModel(): String? {
        val currentlySelectedCar = carList.firstOrNull { it.isCurrentlySelected }
        return currentlySelectedCar?.modelName
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The car view type is only given to positions below carList.size, so this index stays
            // in range.
            VIEW_TYPE_CAR -> (holder as CarViewHolder).bind(carList[position])
            else -> (holder as AddCarViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADD -> {
                val view = LayoutInflaterUtils.inflate(parent, R.layout.item_add_new_car_view, parent, false)
                // Binds the add-car item by hand and reports the first missing view
                var missingViewId = R.id.ib_add_more
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.ib_add_more) != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    val layout = view as ConstraintLayout
                    val addMoreText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_add_more_vehicule)
                    if (addMoreText != null) {
                        // The same ConstraintLayout serves as both the root and the content view
                        // of the binding.
                        return AddCarViewHolder(CarItemBinding(layout, layout, addMoreText))
                    }
                    missingViewId = R.id.tv_add_more_vehicule
                }
                // Reached when either child is missing; the message names ib_add_more unless only
                // the text view was absent.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
                )
            }
            else -> {
                // Car rows are built in code, so they get layout params here: full width and their
                // own height.
                CarViewHolder(CarSelectorComponent(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            }
        }
    }

    inner class CarViewHolder(val binding: CarSelectorComponent) :
        RecyclerView.ViewHolder(binding) {
        fun bind(item: TrackItemInfo) {
            binding.setCarSelectorInfo(
                item,
                wording.optionTitle,
                getVinNbWording(item.isRegistrationNumber),
                drawablePlaceHolder
            )
            // Listeners are set again on each bind, so a recycled view reports the item it now
            // shows rather than an earlier one.
            binding.setOnClickListener {
                listener.carSelectionListener(item)
            }
            binding.optionClickListener = View.OnClickListener {
                listener.optionClickListener(item.vin)
            }
        }
    }

    /**
     * Returns the registration title when the item is flagged as a registration number, otherwise
     * the VIN title.
     */
    private fun getVinNbWording(isRegistration: Boolean): String {
        return when (isRegistration) {
            true -> wording.registrationTitle
            false -> wording.vinTitle
        }
    }

    inner class AddCarViewHolder(val binding: CarItemBinding) :
        RecyclerView.ViewHolder(binding.contentLayout) {
        fun bind() {
            binding.rootLayout.setOnClickListener { listener.addNewCarClickListener() }
            binding.addMoreTextView.text = wording.addCtaDescription
        }
    }

    interface CarSelectorListener {
        fun addNewCarClickListener()
        fun carSelectionListener(car: TrackItemInfo)
        /**
         * May receive a null vin, since the item's vin is passed through unchecked.
         */
        fun optionClickListener(vin: String?)
    }
}
