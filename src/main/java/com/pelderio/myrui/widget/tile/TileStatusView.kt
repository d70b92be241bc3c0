/*
 * Renders a status tile: its layout is inflated straight into this ConstraintLayout while the
 * binding property is initialised, and setContentView maps a TileStateUiModel onto the icons and
 * texts. The model's icon values are theme attribute ids, which are resolved to drawable resources
 * through the context. The description, the status icon and the action icon take their visibility
 * and enabled state from the model's description, isEnable and isLoading.
 */
package com.pelderio.myrui.widget.tile

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import com.dacia.mydacia.one.fr.R
import unnamed.TileStateUiModel
import unnamed.TileStatusViewBinding
import androidx.viewbinding.ViewBindings
import unnamed.getColorFromAttribute
import unnamed.getResIdFromAttribute

open class TileStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this view, so the lookups below search this
     * view's own children and the binding's root is this view.
     */
    val binding: TileStatusViewBinding = run {
        LayoutInflater.from(context).inflate(R.layout.view_tile_status, this)
        // Resolve the required children; the first missing one is reported by its resource name
        var id = R.id.guideline
        // The guideline only has to be present; it is not kept in the binding.
        if (ViewBindings.findChildViewById(this, R.id.guideline) as Guideline? != null) {
            id = R.id.iv_status_action
            val ivStatusAction = ViewBindings.findChildViewById(this, R.id.iv_status_action) as ImageView?
            if (ivStatusAction != null) {
                id = R.id.iv_status_icon
                val ivStatusIcon = ViewBindings.findChildViewById(this, R.id.iv_status_icon) as ImageView?
                if (ivStatusIcon != null) {
                    id = R.id.iv_status_indicator
                    val ivStatusIndicator = ViewBindings.findChildViewById(this, R.id.iv_status_indicator) as ImageView?
                    if (ivStatusIndicator != null) {
                        id = R.id.tv_description
                        val tvDescription = ViewBindings.findChildViewById(this, R.id.tv_description) as TextView?
                        if (tvDescription != null) {
                            id = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById(this, R.id.tv_title) as TextView?
                            if (tvTitle != null) {
                                return@run TileStatusViewBinding(
                                    this,
                                    ivStatusAction,
                                    ivStatusIcon,
                                    ivStatusIndicator,
                                    tvDescription,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // id holds the last child looked up, which is the one that was missing.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setContentView(uiModel: TileStateUiModel) {
        // A value of -1 means the tile has no indicator, so the indicator is hidden instead of
        // resolved.
        if(uiModel.idIconStatusIndicator != -1) {
            (binding.ivStatusIndicator as ImageView).setImageResource(
                context.getResIdFromAttribute(
                    uiModel.idIconStatusIndicator
                )
            )
            binding.ivStatusIndicator.isVisible = true
        }else
            binding.ivStatusIndicator.isVisible = false

        (binding.ivStatusIcon as ImageView).setImageResource(context.getResIdFromAttribute(uiModel.idIcon))
        (binding.tvTitle as TextView).apply {
            text = uiModel.title
            isEnabled = uiModel.isEnable
        }
        val description = uiModel.description
        val tvDescription = binding.tvDescription
        // With a null or empty description the enabled and action-icon updates below are skipped,
        // so those views keep whatever state an earlier call gave them.
        if (description.isNullOrEmpty()) {
            tvDescription.isVisible = false
        } else {
            tvDescription.isVisible = true
            // A non-null state is appended after a space and coloured; a null state shows the
            // description alone.
            uiModel.state?.let {
                // For example, description "Battery" and state "80%" give "Battery 80%".
                val text = "$description ${it}"
                val toReturn = SpannableString(text)
                val colorInt = context.getColorFromAttribute(R.attr.labelPrimaire1Color)
                // The span starts at description.length, so it also covers the space: in "Battery
                // 80%" it runs from 7 to 11 and colours " 80%".
                toReturn.setSpan(
                    ForegroundColorSpan(colorInt),
                    description.length,
                    toReturn.length,
                    0
                )
                tvDescription.text = toReturn

            } ?: run {
                tvDescription.text = description
            }
            tvDescription.isEnabled = uiModel.isEnable
            binding.ivStatusIcon.isEnabled = uiModel.isEnable
            // The action icon shows only when the tile is enabled and not loading; isEnable true
            // with isLoading true hides it.
            binding.ivStatusAction.isVisible = uiModel.isEnable && !uiModel.isLoading

        }
    }
}
