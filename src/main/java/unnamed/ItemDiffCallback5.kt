/*
 * Compares ContractItem entries for DiffUtil by their data alone, so a changed data value counts
 * as a new item rather than an update.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ContractItemDiffCallback : DiffUtil.ItemCallback<ContractItem>() {
    override fun areItemsTheSame(oldItem: ContractItem, newItem: ContractItem): Boolean =
        oldItem.data == newItem.data

    override fun areContentsTheSame(oldItem: ContractItem, newItem: ContractItem): Boolean =
        oldItem.data == newItem.data
}
