/*
 * Lists past maintenances in a RecyclerView from a list of MaintenanceHistoryUiModel, diffed by
 * DiffCallback. Each row gets a MaintenanceViewHolder built with the shared wording map and
 * analytics tracker. bind is told whether the row is at the first position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R

/**
 * The maintenance history list (MaintenanceHistoryFragment): one MaintenanceViewHolder a past
 * maintenance; the first row sits flush at the top.
 */
class PastMaintenanceAdapter(
    private val wording: Map<String, String>,
    private val tracker: AnalyticsTracker,
) : ListAdapter<MaintenanceHistoryUiModel, MaintenanceViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceViewHolder =
        MaintenanceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_past_maintenance, parent, false),
            wording,
            tracker,
        )

    override fun onBindViewHolder(holder: MaintenanceViewHolder, position: Int) {
        // The flag comes from the position at bind time, so only the row bound at index 0 gets
        // true.
        holder.bind(getItem(position), position == 0)
    }

    private class DiffCallback : DiffUtil.ItemCallback<MaintenanceHistoryUiModel>() {
        /**
         * A row keeps its identity while its date and dealer name match. Two maintenances on the
         * same date at the same dealer therefore count as one item for the diff. Any other change
         * is caught by areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: MaintenanceHistoryUiModel, newItem: MaintenanceHistoryUiModel) =
            oldItem.date == newItem.date && oldItem.dealerName == newItem.dealerName

        override fun areContentsTheSame(oldItem: MaintenanceHistoryUiModel, newItem: MaintenanceHistoryUiModel) =
            oldItem == newItem
    }
}
