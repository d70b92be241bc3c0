/*
 * DiffUtil callback for lists of plain strings.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class StringItemDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Compares references, so equal strings held in distinct objects count as different items.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem === newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
