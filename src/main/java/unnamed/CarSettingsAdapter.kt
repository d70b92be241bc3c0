/*
 * Shows CarSetting items in a RecyclerView list, inflating one car_settings_item row per item and
 * letting CarViewHolder fill it in. Updates submitted to the list are diffed by
 * CarSettingsDiffCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R

class CarSettingsAdapter : ListAdapter<CarSetting, CarViewHolder>(CarSettingsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.car_settings_item, parent, false)
        return CarViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CarSettingsDiffCallback : DiffUtil.ItemCallback<CarSetting>() {
        /**
         * Both checks use ==, so a setting that is no longer equal counts as a new item rather
         * than an in-place change.
         */
        override fun areItemsTheSame(oldItem: CarSetting, newItem: CarSetting) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CarSetting, newItem: CarSetting) = oldItem == newItem
    }
}
