/*
 * Wraps one picker row's data binding. bind sets the item and the shared picker properties, then
 * executes pending bindings at once so recycled rows show current values.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemToggleBindingBase as ToggleBindingBase

internal class PickerItemViewHolder(val binding: ToggleBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PickerItem, globalPickerProperties: DayPickerProperty) {
        binding.setStateItem(item)
        binding.setEnablement(globalPickerProperties)
        binding.executePendingBindings()
    }
}
