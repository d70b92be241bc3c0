/*
 * Builds a reusable row from the companion app item layout with an icon, a title and a subtitle,
 * and fills the icon and subtitle from XML attributes when it is created. Callers change the text
 * later through the setters and dim the row with setTileEnabled.
 */
package com.pelderio.trusted.device.ui.companion.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.AttributeIds
import unnamed.FragmentCompanionAppItemBinding
import androidx.databinding.DataBindingUtil

/**
 * TrustedItemView that can be inflated in XML.
 *
 * A TrustedItemView shows a leading icon, a title and a subtitle.
 */
class TrustedItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FragmentCompanionAppItemBinding?

    init {
        // With attachToRoot true, the inflated layout becomes this view's children. The binding is
        // nullable, so every setter uses safe calls and does nothing if inflation returned null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_companion_app_item, this, true, null)
                as FragmentCompanionAppItemBinding?

        val attributes = context.obtainStyledAttributes(attrs, AttributeIds.attrIds)
        // The boolean attribute selects which text attribute becomes the subtitle
        if(attributes.getBoolean(1, false)) {
            setSubtitle(attributes.getString(2))
        } else {
            setSubtitle(attributes.getString(4))
        }
        val drawable = attributes.getDrawable(0)
        binding?.setIcon(drawable)
        // The typed array must be recycled only after all values are read, because it cannot be
        // read once recycled.
        attributes.recycle()
    }

    /**
     * New text can change the measured size, so the view is redrawn and laid out again.
     */
    fun setTitle(title: String) {
        binding?.title?.text = title
        invalidate()
        requestLayout()
    }

    companion object

    fun setSubtitle(subtitle: String?) {
        binding?.subtitle?.text = subtitle
        invalidate()
        requestLayout()
    }

    /**
     * Changes only the opacity of the icon and title. The subtitle, click handling and layout are
     * left alone.
     */
    fun setTileEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.icon?.alpha = 255
            binding?.title?.alpha = 1f
        } else {
            binding?.icon?.alpha = 123
            binding?.title?.alpha = 0.50f
        }
    }
}
