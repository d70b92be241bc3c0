/*
 * Shows a card with a tinted icon and a label. It is set up from XML styled attributes and can be
 * changed later through theme attributes. Construction inflates the layout with data binding,
 * reads the attributes into a TypedArray, applies them to the icon, the label and the card, and
 * then recycles the array. The public color setters resolve a theme attribute into a color before
 * applying it.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import androidx.databinding.DataBindingUtil
import unnamed.InformationPictoContentViewBinding
import unnamed.StyleableIds
import unnamed.getColorFromAttribute

class InformationPictoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: InformationPictoContentViewBinding

    var iconResource: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.information_picto_content_view, this, true, null
        ) as InformationPictoContentViewBinding

        val arrayType =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.informationPictoContentView, defStyleAttr, 0)

        // The finally block recycles the array even when a setter throws. These setters run after
        // binding is assigned, which the iconResource setter depends on.
        try {
            setPictoAttributes(arrayType)
            setTextAttributes(arrayType)
            setSectionAttributes(arrayType)
        } finally {
            arrayType.recycle()
        }
    }

    private fun setPictoAttributes(arrayType: TypedArray) {
        iconResource = arrayType.getDrawable(4)
        // Index 2 is read here and again for the label color, so the icon tint and the text color
        // share one attribute. When that attribute is unset, both fall back to transparent.
        binding.icon.setColorFilter(arrayType.getColor(2, Color.TRANSPARENT))
    }

    private fun setSectionAttributes(arrayType: TypedArray) {
        binding.card.setCardBackgroundColor(
            arrayType.getColor(
                0,
                Color.TRANSPARENT
            )
        )
    }

    private fun setTextAttributes(arrayType: TypedArray) {
        binding.label.text = arrayType.getString(3)
        binding.label.setTextColor(arrayType.getColor(2, Color.TRANSPARENT))
    }

    fun setCardBackgroundColor(@AttrRes colorResId: Int) {
        // colorResId is a theme attribute id, not a color resource, and is turned into a color
        // through getColorFromAttribute.
        binding.card.setCardBackgroundColor(context.getColorFromAttribute(colorResId))
    }

    fun setLabelColor(@AttrRes colorResId: Int) {
        binding.label.setTextColor(context.getColorFromAttribute(colorResId))
    }

    fun setPictoColor(@AttrRes colorResId: Int) {
        binding.icon.setColorFilter(context.getColorFromAttribute(colorResId))
    }

    fun setTvInformationText(text: String){
        binding.label.text = text
    }

    companion object
}
