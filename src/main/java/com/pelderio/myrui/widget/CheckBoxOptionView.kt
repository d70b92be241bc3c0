/*
 * Shows one option as an icon, a label and a checkbox inflated from a layout, and forwards the
 * checkbox's changes to an OptionCheckedListener. The child views are found once during
 * construction. setContentView then fills them from a CheckBoxOptionUiModel.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.CheckBoxOptionUiModel
import unnamed.CheckboxOptionBinding
import androidx.viewbinding.ViewBindings

class CheckBoxOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CheckboxOptionBinding

    var listener: OptionCheckedListener? = null

    interface OptionCheckedListener {
        fun onCheckedOptionChange(checked: Boolean)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_checkbox_option, this)
        // Each required child is checked here, so a layout without it fails at construction time
        // with the missing resource name rather than failing later with a bare null.
        val checkbox = ViewBindings.findChildViewById(this, R.id.checkbox) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.checkbox))
        val icon = ViewBindings.findChildViewById(this, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val label = ViewBindings.findChildViewById(this, R.id.label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.label))
        binding = CheckboxOptionBinding(this, checkbox, icon, label)

        binding.checkbox.setOnCheckedChangeListener { _, checked ->
            listener?.onCheckedOptionChange(checked)
        }
    }

    fun setContentView(uiModel: CheckBoxOptionUiModel) {
        binding.icon.setImageResource(uiModel.icon)
        binding.label.text = uiModel.label
        // The change listener is already attached, so setting a state that differs from the
        // current one also calls onCheckedOptionChange.
        binding.checkbox.isChecked = uiModel.isChecked
    }
}
