package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel

/**
 * ConnectorListAdapter's diff: a connector is the same row when its id is, and unchanged when all
 * its fields are.
 */
class ConnectorDiffCallback : DiffUtil.ItemCallback<ConnectorUiModel>() {
    override fun areItemsTheSame(oldItem: ConnectorUiModel, newItem: ConnectorUiModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConnectorUiModel, newItem: ConnectorUiModel) = oldItem == newItem
}
