package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class PickerItemViewHolder(val binding: ToggleBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PickerItem, globalPickerProperties: DayPickerProperty) {
        binding.item = item
        binding.globalPickerProperties = globalPickerProperties
        // Applies the bindings now, so a recycled row never briefly shows its previous item.
        binding.executePendingBindings()
    }
}
