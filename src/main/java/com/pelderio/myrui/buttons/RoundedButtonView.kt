/*
 * Button whose background drawable, background tint and text color come from RoundedButtonStyle,
 * chosen by two flags, isLight and isElectric. The flags are read from attributes at inflation and
 * the style is reapplied when either changes. Enabling or disabling the button also sets the
 * view's alpha from integer resources.
 */
package com.pelderio.myrui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import com.pelderio.myrui.R
import unnamed.RoundedButtonStyle
import unnamed.ThemeUtils as ThemeColors

class RoundedButtonView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var isLight: Boolean = false
        set(value) {
            field = value
            updateButtonStyle()
        }

    var isElectric: Boolean = false
        set(value) {
            field = value
            updateButtonStyle()
        }

    /** The electric flag in the call form the screens use (the property's own setter keeps its JVM name). */
    @JvmName("setElectricFlag")
    fun setElectric(isElectric: Boolean) {
        this.isElectric = isElectric
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.MyrRoundButton, defStyleAttr, 0).apply {
            try {
                // Each assignment restyles, so the first pass uses the new isLight with isElectric
                // still false; the second pass gives the final look.
                isLight = getBoolean(R.styleable.MyrRoundButton_isLight, false)
                isElectric = getBoolean(R.styleable.MyrRoundButton_isElectric, false)
            } finally {
                recycle()
            }
        }
    }

    private fun updateButtonStyle() {
        val buttonStyle = RoundedButtonStyle.newInstance(isElectric, isLight)

        val buttonDrawable = resources.getDrawable(buttonStyle.background, null)
        // Unlike the drawable, the tint and text color are theme attribute IDs, resolved against
        // the context's theme.
        val colorBackground = ThemeColors.getColorFromAttribute(context, buttonStyle.backgroundTint)
        val textColor = ThemeColors.getColorFromAttribute(context, buttonStyle.textColor)

        // The drawable is set before the tint so the tint is applied to it.
        background = buttonDrawable
        backgroundTintList = ColorStateList.valueOf(colorBackground)
        setTextColor(textColor)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // The enabled state picks which alpha resource fills the value; the alpha then fades the
        // whole view, text and background together.
        val alpha = TypedValue()
        if (enabled) {
            resources.getValue(R.integer.alpha_button_enable, alpha, true)
        } else {
            resources.getValue(R.integer.alpha_button_disable, alpha, true)
        }

        setAlpha(alpha.float)
    }
}
