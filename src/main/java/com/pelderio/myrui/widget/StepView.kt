/*
 * Renders one numbered instruction step. The constructor inflates the step layout into this
 * ConstraintLayout and keeps its number and instruction text views in a binding. setValues then
 * fills both from a StepUiModel, parsing the instruction as HTML and showing the position as plain
 * text.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dacia.mydacia.one.fr.R

import unnamed.BindingViews as ViewFinder
import unnamed.ViewStepBinding

class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * position is a String, so the caller formats the step number before it gets here.
     */
    data class StepUiModel(
        val position: String,
        val instruction: String,
    )

    private val binding: ViewStepBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_step, this)
        // Both views must exist in the inflated layout. A null lookup stops construction and puts
        // the resource name in the message.
        val instructionView = ViewFinder.findChildViewById(R.id.tvInstruction, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvInstruction))
        val numberView = ViewFinder.findChildViewById(R.id.tvNumber, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvNumber))
        binding = ViewStepBinding(this, instructionView, numberView)
    }

    fun setValues(ui: StepUiModel) {
        with(binding) {
            (number as TextView).text = ui.position
            (instruction as TextView).text =
                Html.fromHtml(ui.instruction, Html.FROM_HTML_MODE_COMPACT)
        }
    }

}
