/*
 * DiffUtil callback for V2G charge session models.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import unnamed.V2GChargeSessionUiModel as V2gChargeSessionUiModel

class ItemDiffCallback2 : DiffUtil.ItemCallback<V2gChargeSessionUiModel>() {

    override fun areItemsTheSame(
        oldItem: V2gChargeSessionUiModel,
        newItem: V2gChargeSessionUiModel
    ): Boolean {
        // Identity, not equality: a recreated but equal model counts as a different item, so
        // DiffUtil removes and inserts it instead of keeping it.
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: V2gChargeSessionUiModel,
        newItem: V2gChargeSessionUiModel
    ): Boolean {
        return oldItem == newItem
    }
}
