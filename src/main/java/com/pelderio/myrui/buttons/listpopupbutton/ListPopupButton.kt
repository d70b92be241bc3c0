/*
 * An icon-and-label row that runs a caller action on click and flips its toggle view's selected
 * state; close resets that state and hides the row.
 */
package com.pelderio.myrui.buttons.listpopupbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.IconLabelBinding as ListPopupButtonBinding
import androidx.core.content.ContextCompat

/**
 * This view is a button that runs an action and toggles its selected state when clicked
 */
class ListPopupButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ListPopupButtonBinding

    init {
        binding = ListPopupButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun close() {
        binding.apply {
            toggleView.isSelected = false
            // Inside binding.apply this name resolves to the ListPopupButton's own visibility, so
            // the whole row is hidden, not a child.
            visibility = View.GONE
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun setOnClickAction(action: () -> Unit) {
        // Replaces any earlier listener. The action runs before the flip, so it sees the previous
        // selected state.
        setOnClickListener {
            action()
            binding.apply {
                toggleView.isSelected = !toggleView.isSelected
            }
        }
    }

    fun setText(displayText: String) {
        binding.textView.text = displayText
    }
}
