/*
 * Chip-style tab view that inflates a title and a chip text view into itself. The init block tints
 * the chip's background and text from styled attributes, falling back to black, and sets the
 * title's text appearance from the theme, falling back to DefaultB1. The setters then change the
 * title, the chip text and the chip's visibility after construction.
 */
package com.pelderio.myrui.widget.chiptab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.StyleableIds
import androidx.core.content.ContextCompat

class ChipTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.chipTabViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attached to this view during inflation, so the findViewById calls below find the title
        // and the chip.
        LayoutInflater.from(context).inflate(R.layout.tab_custom_view, this, true)
        val defaultChipStyleAttrs =
            getContext().obtainStyledAttributes(attrs, StyleableIds.c, defStyleAttr, 0)
        val chipBackground =
            defaultChipStyleAttrs.getResourceId(
                defaultChipStyleAttrs.getIndex(0),
                android.R.color.black
            )
        val chipText =
            defaultChipStyleAttrs.getResourceId(
                defaultChipStyleAttrs.getIndex(1),
                android.R.color.black
            )
        val textView = findViewById<AppCompatTextView>(R.id.tv_tab_chip)
        textView.backgroundTintList = ContextCompat.getColorStateList(context, chipBackground)
        textView.setTextColor(ContextCompat.getColorStateList(context, chipText))
        // Recycled only after both resource ids have been read from it.
        defaultChipStyleAttrs.recycle()

        // Read from the theme alone, not from this view's XML attributes.
        val textStyle = context.theme.obtainStyledAttributes(
            intArrayOf(
                R.attr.tabCustomTextAppearance
            )
        )
        findViewById<AppCompatTextView>(R.id.tv_tab_title).setTextAppearance(
            textStyle.getResourceId(
                textStyle.getIndex(0),
                R.style.DefaultB1
            )
        )

        textStyle.recycle()
    }

    fun setTitle(title: CharSequence) {
        findViewById<AppCompatTextView>(R.id.tv_tab_title).text = title
    }

    fun setChipVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden chip takes no space in the constraint layout.
        findViewById<View>(R.id.tv_tab_chip).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setChipText(text: CharSequence) {
        findViewById<AppCompatTextView>(R.id.tv_tab_chip).text = text
    }
}
