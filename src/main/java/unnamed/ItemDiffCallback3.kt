/*
 * DiffUtil callback that treats items as the same only when they are the identical instance, and
 * as unchanged when equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback3 : DiffUtil.ItemCallback<ViewTypedItem>() {

    override fun areItemsTheSame(oldItem: ViewTypedItem, newItem: ViewTypedItem): Boolean =
        oldItem === newItem

    override fun areContentsTheSame(oldItem: ViewTypedItem, newItem: ViewTypedItem): Boolean = oldItem == newItem
}
