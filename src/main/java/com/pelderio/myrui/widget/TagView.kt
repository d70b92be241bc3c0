/*
 * Shows a tag as a Material chip whose colours and icon come from a TagStyle. The constructor
 * reads an icon and a style index from XML. Every assignment to tagStyle then reapplies
 * background, text, stroke and icon tint through updateStyle.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.dacia.mydacia.one.fr.R
import com.google.android.material.chip.Chip

import unnamed.StyleableIds
import unnamed.getColorFromAttribute

class TagView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.instabug.all.R.attr.chipStyle
) : Chip(
        context, attrs, defStyleAttr
) {

    /**
     * Only updateStyle reads this, so a new icon appears on the chip only once tagStyle is
     * assigned again.
     */
    var tagIcon: Drawable? = null

    var tagStyle: TagStyle = TagStyle.NORMAL
        set(value) {
            field = value
            updateStyle()
        }

    init {
        val a = context.theme.obtainStyledAttributes(attrs, StyleableIds.TagView, defStyleAttr, 0)
        try {
            tagIcon = a.getDrawable(0)
            // The XML integer is an ordinal into TagStyle: 0 (NORMAL) when unset, and out of range
            // past the last entry. Assigning it runs updateStyle, which copies tagIcon onto the
            // chip, so tagIcon must be read first.
            tagStyle = TagStyle.values()[a.getInt(1, 0)]
        } finally {
            a.recycle()
        }
    }

    private fun updateStyle() {
        with(context) {
            chipBackgroundColor = ColorStateList.valueOf(this.getColorFromAttribute(tagStyle.backgroundColor))
            setTextColor(this.getColorFromAttribute(tagStyle.textColor))
            chipStrokeColor = ColorStateList.valueOf(this.getColorFromAttribute(tagStyle.strokeColor))
            chipIcon = tagIcon
            iconEndPadding = resources.getDimension(R.dimen.lay_8)
            // The icon is tinted with the text colour, so icon and label always match.
            chipIconTint = ColorStateList.valueOf(this.getColorFromAttribute(tagStyle.textColor))
        }
    }
}
