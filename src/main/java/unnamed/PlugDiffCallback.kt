/*
 * Tells RecyclerView's DiffUtil how to compare plug items: items match by plug type and contents
 * match by selection state only.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel

class PlugDiffCallback : DiffUtil.ItemCallback<PlugUiModel>() {
    override fun areItemsTheSame(oldItem: PlugUiModel, newItem: PlugUiModel): Boolean {
        return oldItem.plugType == newItem.plugType
    }

    override fun areContentsTheSame(oldItem: PlugUiModel, newItem: PlugUiModel): Boolean {
        // Other fields are ignored, so a change to them alone is not reported as a content change.
        return oldItem.isSelected == newItem.isSelected
    }
}
