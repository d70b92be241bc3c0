package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The car list of CarSelectorDialogFragment (its one-lambda CarSelectorAdapter; unnamed.CarSelectorAdapter is the
 * current selector's adapter): one row a car, its model name; a tap hands the car to onCarClick.
 */
class CarModelItemAdapter(private val onCarClick: (TrackOrderItem) -> Unit) :
    ListAdapter<TrackOrderItem.CarModelItem, CarModelItemAdapter.ViewHolder>(DIFF) {

    /** The position of the car flagged as the current one, -1 when none is. */
    val currentlySelectedPosition: Int
        get() = currentList.indexOfFirst { it.isCurrentlySelected }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val car = getItem(position)
        holder.textView.text = car.modelName
        holder.textView.isSelected = car.isCurrentlySelected
        holder.textView.setOnClickListener { onCarClick(car) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TrackOrderItem.CarModelItem>() {
            override fun areItemsTheSame(old: TrackOrderItem.CarModelItem, new: TrackOrderItem.CarModelItem) = old.id == new.id
            override fun areContentsTheSame(old: TrackOrderItem.CarModelItem, new: TrackOrderItem.CarModelItem) = old == new
        }
    }
}
