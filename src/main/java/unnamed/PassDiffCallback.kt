/*
 * Diff rules for the dealer activity list: rows are matched by dmdId, and a matched row is redrawn
 * only when its isSelected flag changes.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class PassDiffCallback : DiffUtil.ItemCallback<DealerActivityUiModel>() {

    override fun areItemsTheSame(oldItem: DealerActivityUiModel, newItem: DealerActivityUiModel): Boolean {
        return oldItem.dmdId == newItem.dmdId
    }

    override fun areContentsTheSame(
        oldItem: DealerActivityUiModel,
        newItem: DealerActivityUiModel
    ): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

}
