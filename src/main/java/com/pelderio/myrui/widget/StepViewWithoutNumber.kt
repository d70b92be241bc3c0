/*
 * Renders an instruction step that shows a chevron image in place of a number. The constructor
 * inflates the layout into this ConstraintLayout and binds the chevron and instruction views.
 * setStepViewWithoutNumberValues then sets only the instruction text, after passing it through the
 * fromHtml extension.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dacia.mydacia.one.fr.R

import unnamed.StepWithoutNumberUiModel
import unnamed.BindingViews as ViewFinder
import unnamed.ViewStepWithoutNumberBinding
import unnamed.fromHtml

class StepViewWithoutNumber @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewStepWithoutNumberBinding

    init {
        LayoutInflater.from(this.context).inflate(R.layout.view_step_without_number, this)
        // The chevron is required at construction, but no method in this class changes it, so it
        // keeps whatever the layout defines.
        val chevronView = ViewFinder.findChildViewById(R.id.chevronIv, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chevronIv))
        val instructionView = ViewFinder.findChildViewById(R.id.instructionTv, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.instructionTv))
        binding = ViewStepWithoutNumberBinding(this, chevronView, instructionView)
    }

    fun setStepViewWithoutNumberValues(ui: StepWithoutNumberUiModel) {
        with(binding) {
            (instruction as TextView).text = ui.instruction.fromHtml()
        }
    }

}
