/*
 * A text button whose background, text appearance and optional minimum height all come from one
 * ButtonAppearance value, set in XML or in code. Each assignment to buttonAppearance, including
 * the one in init, reapplies the whole style.
 */
package com.pelderio.myrui.buttons

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.dacia.mydacia.one.fr.R

import androidx.core.content.res.ResourcesCompat
import unnamed.getResIdFromAttribute

class OneButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var buttonAppearance: ButtonAppearance = ButtonAppearance.PRIMARY
        set(value) {
            field = value
            updateButtonStyle()
        }

    init {
        isAllCaps = false

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.OneButton, defStyleAttr, 0)
        try {
            // Assigning through the setter applies the style at construction; the PRIMARY default
            // alone never triggers updateButtonStyle.
            buttonAppearance = ButtonAppearance.fromString(array.getString(R.styleable.OneButton_buttonAppearance))
        } finally {
            array.recycle()
        }
    }

    private fun updateButtonStyle() {
        background = ResourcesCompat.getDrawable(resources, buttonAppearance.background, context.theme)
        setTextAppearance(context.getResIdFromAttribute(buttonAppearance.textAttr))
        buttonAppearance.minHeight?.let {
            // getDimension returns float pixels and toInt truncates them, so 47.9 becomes 47; both
            // minimum-height fields get this value.
            context.resources.getDimension(it).toInt().let { height ->
                minHeight = height
                minimumHeight = height
            }
        }

    }
}
