/*
 * Text view that shows the battery level followed by the range formatted through a
 * MileageFormatter, and removes itself from layout when hidden.
 */
package com.pelderio.maps.ui.features.reachablearea

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.MileageFormatter

class ReachableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private fun calculateRange(batteryAutonomy: Int, mileageFormatter: MileageFormatter): String {
        return mileageFormatter.convertToMileAndFormatIfNeeded(
            batteryAutonomy,
            " ~"
        )
    }

    private fun calculateText(
        batteryLevel: Int,
        batteryAutonomy: Int,
        mileageFormatter: MileageFormatter
    ): String {
        // Example: level 80 gives "80%" followed by whatever the formatter returns for the
        // autonomy with the " ~" argument.
        return "${batteryLevel}%${calculateRange(batteryAutonomy, mileageFormatter)}"
    }

    /**
     * Clears the text as well, so an old value is not shown if the view becomes visible again
     * without initWithText.
     */
    fun hideText() {
        this.text = ""
        this.visibility = View.GONE
    }

    fun initWithText(batteryLevel: Int, batteryAutonomy: Int, mileageFormatter: MileageFormatter) {
        this.text = calculateText(batteryLevel, batteryAutonomy, mileageFormatter)
        this.visibility = View.VISIBLE
    }
}
