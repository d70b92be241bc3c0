/*
 * Tells DiffUtil how to compare month groups: object identity decides whether two items are the
 * same, and the month value decides whether their contents are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import unnamed.MonthTransactionUI as MonthTransactions

class MonthDiffCallback : DiffUtil.ItemCallback<MonthTransactions>() {

    override fun areItemsTheSame(
        oldItem: MonthTransactions,
        newItem: MonthTransactions
    ): Boolean {
        // Two equal but separate instances count as different items.
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: MonthTransactions,
        newItem: MonthTransactions
    ): Boolean {
        return oldItem.month == newItem.month
    }
}
