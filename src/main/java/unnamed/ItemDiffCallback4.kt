/*
 * Tells DiffUtil how Instruction lists changed: items match only when they are the same object,
 * and their contents match by equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback4 : DiffUtil.ItemCallback<Instruction>() {

    override fun areItemsTheSame(
            oldItem: Instruction,
            newItem: Instruction
    ) = oldItem === newItem

    override fun areContentsTheSame(
            oldItem: Instruction,
            newItem: Instruction
    ) = oldItem == newItem
}
