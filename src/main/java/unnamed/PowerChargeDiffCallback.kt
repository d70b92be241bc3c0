/*
 * Tells DiffUtil how to compare PowerChargeUIModel items: items count as the same only when they
 * are the same instance, and contents match by equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel

class PowerChargeDiffCallback : DiffUtil.ItemCallback<PowerChargeUIModel>() {

    override fun areItemsTheSame(oldItem: PowerChargeUIModel, newItem: PowerChargeUIModel): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: PowerChargeUIModel, newItem: PowerChargeUIModel): Boolean {
        return oldItem == newItem
    }
}
