/*
 * Fills one battery page row from its model: the description, percentage and kilometers text are
 * copied as given, and the percentage text is tinted with a theme color.
 */
package unnamed

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView

class BatteryFirstPageViewHolder(val binding: BatteryFirstPageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(batteryFirstPage: BatteryFirstPageUiModel) {
        binding.descriptionTextView.text = batteryFirstPage.description
        binding.percentageTextView.text = batteryFirstPage.percentage
        val context = itemView.context
        // The first value of the model's colors pair is resolved as a theme attribute against this
        // row's context, so the tint follows the active theme.
        val percentageColor = ThemeUtils.getColorFromAttribute(context, batteryFirstPage.colors.first)

        binding.percentageTextView.setTextColor(ColorStateList.valueOf(percentageColor))
        binding.kilometersTextView.text = batteryFirstPage.kilometers
    }
}
