package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the charge history lists (charges, V2G sessions): the rows are value models with no id,
 * so a row is the same row when it is equal; the adapters redraw a toggled row themselves.
 */
class ChargeHistoryDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
