/*
 * Shows a status label whose background color and text appearance follow an integer status code.
 * The code is read from the Tag styleable when the view is inflated and reapplied whenever the
 * status changes.
 */
package com.pelderio.myrui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.StatusCardStyle

class CBTagView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.defaultStatusSmallTextStyle
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    // Starts at the unknown code without restyling, because the initializer skips the setter;
    // styling first happens when init assigns it.
    var status = StatusCardEnum.UNKNOWN.code
        set(value) {
            field = value
            updateStyle()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.Tag, defStyleAttr, 0).apply {
            try {
                status = getInt(R.styleable.Tag_status, StatusCardEnum.UNKNOWN.code)
            } finally {
                recycle()
            }
        }
    }

    private fun updateStyle() {
        val (backgroundColor, textAppearance) = StatusCardStyle.newInstance(context, status)
        setBackgroundColor(backgroundColor)
        setTextAppearance(textAppearance)
    }
}
