/*
 * Tells DiffUtil how to compare ChargeHistoryItem entries: items count as the same only when they
 * are the same instance, and their contents are compared with equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Item callback for diffing [ChargeHistoryItem] lists.
 * */
class DiffCallback2 : DiffUtil.ItemCallback<ChargeHistoryItem>() {

    override fun areItemsTheSame(oldItem: ChargeHistoryItem, newItem: ChargeHistoryItem): Boolean =
        oldItem === newItem

    override fun areContentsTheSame(oldItem: ChargeHistoryItem, newItem: ChargeHistoryItem): Boolean =
        oldItem == newItem
}
