/*
 * Shows a bubble entry as two stacked texts from a text-pair layout: a number in the title slot
 * and an HTML-formatted description in the subtitle slot, each set independently by its own
 * setter.
 */
package com.pelderio.myrui.bubblelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.TextPairBinding
import unnamed.fromHtml

class BubbleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val numberView: TextView
    private val contentDescriptionView: TextView

    init {
        // Inflating with attach set to true makes the pair's texts children of this view.
        val binding: TextPairBinding = TextPairBinding.inflate(LayoutInflater.from(context), this, true)
        contentDescriptionView = binding.subtitleText
        numberView = binding.titleText
    }

    fun setContentDescription(contentDescription: String) {
        contentDescriptionView.text = contentDescription.fromHtml()
    }

    fun setNumber(number: String) {
        numberView.text = number
    }
}
