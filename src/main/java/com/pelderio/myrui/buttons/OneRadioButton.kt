/*
 * Radio button that bolds its label when checked and tints its button with the electric or thermal
 * color when checked, or with the theme's colorControlNormal otherwise.
 */
package com.pelderio.myrui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.pelderio.myrui.R
import androidx.core.content.ContextCompat
import unnamed.ThemeUtils as ThemeColors

class OneRadioButton
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {

    var isElectric: Boolean = false
        set(value) {
            field = value
            updateTint()
        }

    // Restyles on every check change, so the typeface and tint stay in step with the checked
    // state.
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        //updates the button text
        setTypeface(null, if (checked) BOLD else NORMAL)

        //updates the button color
        updateTint()
    }

    private fun updateTint() {
        val buttonTintColor: Int
        if (isChecked) {
            val colorId = if (isElectric) R.color.colorElectric else R.color.colorThermal
            buttonTintColor = ContextCompat.getColor(context, colorId)
        } else {
            buttonTintColor = ThemeColors.getColorFromAttribute(context, android.R.attr.colorControlNormal)
        }
        // A single-color list gives the same tint in every state; the checked/unchecked difference
        // comes only from running this method again.
        buttonTintList = ColorStateList.valueOf(buttonTintColor)
    }
}
