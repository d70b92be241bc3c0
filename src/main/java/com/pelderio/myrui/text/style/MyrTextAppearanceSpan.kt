/*
 * Builds a text appearance span from a theme attribute. When that appearance names a font
 * resource, it also applies the font, combined with the span's text style, while measuring. The
 * attribute is resolved to a style twice: once for the parent span and once to read the font.
 */
package com.pelderio.myrui.text.style

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan

import androidx.core.content.res.ResourcesCompat
import unnamed.ThemeAttributeIds
import unnamed.ThemeUtils

class MyrTextAppearanceSpan(context: Context, appearance: Int) :
        TextAppearanceSpan(context, ThemeUtils.getResIdFromAttribute(context, appearance)) {

    private val typeface: Typeface?

    init {
        val typedArray = context.obtainStyledAttributes(
                ThemeUtils.getResIdFromAttribute(context, appearance), ThemeAttributeIds.themeAttrs)
        // index 10 of the TextAppearance attributes holds the font resource
        val id: Int = typedArray.getResourceId(10, 0)
        // If no font resource is found, getFont throws and the typeface stays null, so only the
        // parent's styling applies.
        typeface = try {
            Typeface.create(ResourcesCompat.getFont(context, id), this.textStyle)
        } catch (e: Resources.NotFoundException) {
            null
        }
        typedArray.recycle()
    }

    override fun updateMeasureState(ds: TextPaint) {
        super.updateMeasureState(ds)
        typeface?.let { ds.typeface = it }
    }
}
