/*
 * A ConstraintLayout that inflates its own data-binding layout into itself, then reads styled
 * attributes once in init to set a picto drawable, a shared picto/label color, the label text and
 * the card background. The public setters called later override those colors, resolving a theme
 * attribute through ThemeUtils each time, and replace the label text directly.
 */
package com.accenture.bradeza.features.carstatus.tyrepressure

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import androidx.databinding.DataBindingUtil as DataBindingHelper
import unnamed.InformationPictoContentViewBinding
import unnamed.InformationPictoStyleable
import unnamed.ThemeUtils

class InformationPictoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned first in init, before any attribute setter runs, because every setter writes
     * through it.
     */
    private lateinit var binding: InformationPictoContentViewBinding

    init {
        // attachToRoot is true, so the inflated views become direct children of this layout rather
        // than being returned detached.
        binding = DataBindingHelper.inflate(LayoutInflater.from(context), R.layout.information_picto_content_view, this, true)
        // Defaults come from the defStyleAttr theme attribute; the default style resource passed
        // here is 0.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, InformationPictoStyleable.INFORMATION_PICTO_CONTENT_VIEW, defStyleAttr, 0
        )
        try {
            setPictoAttributes(typedArray)
            setTextAttributes(typedArray)
            setSectionAttributes(typedArray)
        } finally {
            // Recycling sits in finally so the TypedArray goes back to the pool even if a setter
            // throws.
            typedArray.recycle()
        }
    }

    // Styleable indices: 0 section background, 2 picto/label color, 3 text, 4 picto drawable.
    private fun setPictoAttributes(typedArray: TypedArray) {
        binding.picto.setImageDrawable(typedArray.getDrawable(4))
        // Index 2 is shared with the label color, so picto and text get the same tint; a missing
        // attribute yields color 0.
        binding.picto.setColorFilter(typedArray.getColor(2, 0))
    }

    private fun setSectionAttributes(typedArray: TypedArray) {
        // With the attribute absent, getColor falls back to 0, which is a fully transparent color.
        binding.sectionCard.setCardBackgroundColor(
            typedArray.getColor(0, 0)
        )
    }

    private fun setTextAttributes(typedArray: TypedArray) {
        val text = typedArray.getString(3)
        binding.label.setText(text)
        binding.label.setTextColor(typedArray.getColor(2, 0))
    }

    fun setPictoAndLabelColor(@AttrRes colorRes: Int) {
        binding.picto.setColorFilter(ThemeUtils.getColorFromAttribute(context, colorRes))
        binding.label.setTextColor(ThemeUtils.getColorFromAttribute(context, colorRes))
    }

    fun setCardBackgroundColor(@AttrRes colorRes: Int) {
        binding.sectionCard.setCardBackgroundColor(ThemeUtils.getColorFromAttribute(context, colorRes))
    }

    /**
     * Replaces whatever text styleable index 3 set during init.
     */
    fun setTvInformationText(text: String) {
        binding.label.text = text
    }

    companion object {

    }
}
