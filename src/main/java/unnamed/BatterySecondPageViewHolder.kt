package unnamed

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView

/** The remaining charge time page of the battery carousel (BatteryStatusAdapter), tinted with its colour attribute. */
class BatterySecondPageViewHolder(val binding: BatterySecondPageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(batterySecondPage: BatterySecondPageUiModel) {
        binding.descriptionTextView.text = batterySecondPage.description
        binding.endTimeTextView.text = batterySecondPage.endTime
        val endTimeColor = ThemeUtils.getColorFromAttribute(itemView.context, batterySecondPage.color)
        binding.endTimeTextView.setTextColor(ColorStateList.valueOf(endTimeColor))
    }
}
