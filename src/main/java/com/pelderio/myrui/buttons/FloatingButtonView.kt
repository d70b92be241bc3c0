/*
 * Tints a floating action button's background and icon by an electric/thermal flag, taken from the
 * isElectric attribute at inflation or set later.
 */
package com.pelderio.myrui.buttons

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelderio.myrui.R
import androidx.core.content.ContextCompat
import unnamed.FloatingButtonStyle

class FloatingButtonView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingActionButton(context, attrs, defStyleAttr) {

    var isElectric: Boolean = false
        set(value) {
            field = value
            updateButtonStyle()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.MyrRoundButton, defStyleAttr, 0).apply {
            try {
                // Assigning through the setter applies the style once during construction; without
                // the attribute the flag is false and the non-electric style is used.
                isElectric = getBoolean(R.styleable.MyrRoundButton_isElectric, false)
            } finally {
                recycle()
            }
        }
    }

    private fun updateButtonStyle() {
        val buttonStyle = FloatingButtonStyle.newInstance(isElectric)

        // The style holds color resource IDs, turned here into state lists for the background and
        // icon tints.
        backgroundTintList = ContextCompat.getColorStateList(context, buttonStyle.colorBackground)
        imageTintList = ContextCompat.getColorStateList(context, buttonStyle.colorOnBackground)
    }
}
