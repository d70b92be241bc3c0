/*
 * Builds a horizontal row of toggle buttons, one for each day label in a CheckBoxDayUiModel, and
 * reports each toggle to a DayCheckedListener with that button's position in the label list.
 * setContentView rebuilds the whole row on every call. The listener is read only when a toggle
 * happens, so it can be assigned before or after the row is built.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ToggleButton
import com.dacia.mydacia.one.fr.R
import unnamed.CheckBoxDayUiModel
import androidx.core.content.ContextCompat
import unnamed.getResIdFromAttribute

class CheckBoxDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: DayCheckedListener? = null

    interface DayCheckedListener {
        fun onCheckedDayChange(dayOfTheWeek: Int, checked: Boolean)
    }

    init {
        orientation = HORIZONTAL
    }

    fun setContentView(uiModel: CheckBoxDayUiModel) {
        // Clears the previous buttons so that a repeated call replaces the row instead of
        // appending a second one.
        removeAllViews()
        uiModel.dayLabels.forEachIndexed { index, dayLabel ->
            addView(
                ToggleButton(context)
                    .also { button ->
                        LayoutParams(
                            button.resources.getDimensionPixelOffset(R.dimen.height_btn_day_of_week),
                            button.resources.getDimensionPixelOffset(R.dimen.height_btn_day_of_week)
                        ).apply {
                            // Width and height both use the same dimension, so each button is
                            // square, with the same margin on all four sides.
                            val margin = button.resources.getDimensionPixelOffset(R.dimen.lay_4)
                            setMargins(margin, margin, margin, margin)
                        }.let {
                            button.layoutParams = it
                        }
                        button.setTextAppearance(button.context.getResIdFromAttribute(R.attr.b1GrasInverse))
                        button.text = dayLabel
                        // Days past the end of daysSelected start unchecked; for example, three
                        // labels with a selection of [true] give checked, unchecked, unchecked.
                        // The state is set before the change listener is attached, so it fires no
                        // callback.
                        button.isChecked = uiModel.daysSelected.getOrNull(index) ?: false
                        button.setTextColor(ContextCompat.getColorStateList(button.context, R.color.radio_day_text))
                        button.setOnCheckedChangeListener { _: CompoundButton, checked: Boolean ->
                            listener?.onCheckedDayChange(index, checked)
                        }
                    }
            )
        }
    }
}
