/*
 * Shows a category row with a label and a toggle, copies toggle changes into the item, and then
 * notifies the optional listener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemOtpNotifBinding as CategoryOtpBinding
import com.pelderio.kamereonui.features.notificationotp.model.CategoryOtpUiModel

class CategoryOtpViewHolder(
    val binding: CategoryOtpBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: CategoryOtpUiModel,
        listener: CategorySelectionListener? = null
    ) {
        // Clearing the listener first stops the isChecked assignment below from firing the
        // previous item's callback on a recycled row.
        binding.toggle.setOnCheckedChangeListener(null)
        binding.toggle.isChecked = item.isChecked ?: false
        binding.label.text = item.name
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != item.isChecked) {
                item.isChecked = isChecked
                listener?.onCategorySelected(item)
            }
        }
    }
}
