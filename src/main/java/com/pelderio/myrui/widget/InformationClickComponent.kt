/*
 * Displays a title, a description and a button whose appearance switches between a delete style
 * and a primary rounded style. The layout is inflated as a separate child of this view, and its
 * children are looked up inside that child. setLayoutData then fills all three texts at once.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.ButtonAppearance
import com.pelderio.myrui.buttons.OneButton
import unnamed.InformationClickComponentBinding
import androidx.viewbinding.ViewBindings

class InformationClickComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: InformationClickComponentBinding
    var buttonClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.button.setOnClickListener(value)
        }

    init {
        // Inflating without attaching and then calling addView keeps the inflated root as a nested
        // child. The lookups below therefore search root, and the binding's cast needs the
        // layout's top element to be a ConstraintLayout.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_information_click_component, this, false)
        addView(root)

        val button = ViewBindings.findChildViewById(root, R.id.button) as OneButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button))
        val description = ViewBindings.findChildViewById(root, R.id.tv_description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_description))
        val title = ViewBindings.findChildViewById(root, R.id.tv_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_title))
        binding = InformationClickComponentBinding(root as ConstraintLayout, button, description, title)

    }

    fun buttonStyle(isDelete: Boolean) {
        // Only true gives the delete appearance. false sets the primary rounded one, so calling
        // this again switches the button back.
        binding.button.buttonAppearance = when (isDelete) {
            true -> ButtonAppearance.DELETE_VARIANT
            else -> ButtonAppearance.PRIMARY_ROUNDED
        }
    }

    fun setLayoutData(
        titleText: String, descriptionText: String, buttonText: String
    ) {
        binding.title.text = titleText
        binding.description.text = descriptionText
        binding.button.text = buttonText
    }
}
