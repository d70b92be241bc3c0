/*
 * Tells DiffUtil how to match and compare dealer map items between list updates.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap

class DealerMapDiffCallback : DiffUtil.ItemCallback<DealerUiModelMap>() {
    override fun areItemsTheSame(oldItem: DealerUiModelMap, newItem: DealerUiModelMap): Boolean {
        // Dealers count as the same item only when their dealerId is equal.
        return oldItem.dealerId == newItem.dealerId
    }

    override fun areContentsTheSame(oldItem: DealerUiModelMap, newItem: DealerUiModelMap): Boolean {
        return (oldItem == newItem)
    }

    override fun getChangePayload(oldItem: DealerUiModelMap, newItem: DealerUiModelMap): Any? {
        // DiffUtil asks for this only when the ids match but the contents differ. The payload is
        // always the new distance.
        return newItem.distance
    }
}
