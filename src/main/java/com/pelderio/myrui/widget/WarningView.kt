/*
 * Shows a warning card with a title, an icon and a coloured divider, each settable from XML
 * attributes or through its property.
 */
package com.pelderio.myrui.widget

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.dacia.mydacia.one.fr.R
import androidx.databinding.DataBindingUtil
import unnamed.WarningBinding

class WarningView : CardView {

    /**
     * Each setter writes straight into binding, so these properties may only be set once the
     * constructor has inflated it; the initial values are stored without running the setters.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.warningTitle.text = value
        }
    var dividerColor: Int = 0
        set(value) {
            field = value
            binding.divider.setBackgroundColor(value)
        }
    var iconResource: Drawable? = null
        set(value) {
            field = value
            binding.warningIcon.setImageDrawable(value)
        }

    private val binding: WarningBinding

    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.warning_view, this, true, null) as WarningBinding

        // Without attrs the views keep what the layout gives them; a missing title leaves text
        // empty, a missing icon clears the image and a missing color sets 0.
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WarningView)
            // indices 2, 1 and 0 of the WarningView styleable: title, icon and divider color
            typedArray.getString(2)?.let {
                text = it
            }
            iconResource = typedArray.getDrawable(1)

            dividerColor = typedArray.getColor(0, 0)

            typedArray.recycle()
        }
    }
}
