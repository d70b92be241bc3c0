/*
 * A rounded call-to-action button configured with the same attributes as OneButton. Its style
 * always uses the CTA background and the ctaPrimary text appearance; the chosen ButtonAppearance
 * only supplies its minimum height, if it has one.
 */
package com.pelderio.myrui.buttons

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.dacia.mydacia.one.fr.R

import androidx.core.content.res.ResourcesCompat
import unnamed.getResIdFromAttribute

class RoundedOneButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var buttonAppearance: ButtonAppearance = ButtonAppearance.CTA_ROUNDED
    set(value) {
        field = value
        updateButtonStyle()
    }

    init {
        isAllCaps = false

        // Reads the OneButton styleable, so both button classes accept the same buttonAppearance
        // attribute.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.OneButton, defStyleAttr, 0)
        try {
            buttonAppearance = ButtonAppearance.fromString(array.getString(R.styleable.OneButton_buttonAppearance))
        } finally {
            array.recycle()
        }
    }

    private fun updateButtonStyle() {
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_cta_style, context.theme)
        setTextAppearance(context.getResIdFromAttribute(R.attr.ctaPrimary))
        buttonAppearance.minHeight?.let {
            // Float pixels are truncated, so 47.9 becomes 47; both minimum-height fields get this
            // value.
            context.resources.getDimension(it).toInt().let { height ->
                minHeight = height
                minimumHeight = height
            }
        }

    }
}
