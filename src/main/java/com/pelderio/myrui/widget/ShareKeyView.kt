/*
 * A share-key row that inflates view_share_key into itself, checks its required children, and
 * fills title, shared-keys text and image from styled attributes. The binding is built during
 * construction, and the setters then change the bound children. The alert indicator only becomes
 * visible once a drawable is given.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dacia.mydacia.one.fr.R

import unnamed.StyleableIds
import unnamed.BindingViews as ViewFinder
import unnamed.ViewShareKeyBinding

class ShareKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewShareKeyBinding = bindViews(context, attrs, defStyle)

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setText(text: String) {
        binding.tvSharedKeys.text = text
    }

    fun setImage(@DrawableRes imgRes: Int) {
        binding.ivShareKey.setImageResource(imgRes)
    }

    /**
     * A null resource leaves the indicator as it was; this method does not hide it.
     */
    fun setAlertIndicator(@DrawableRes res: Int?) {
        res?.apply {
            binding.ivPendingRevokeIndicator.setImageResource(this)
            binding.ivPendingRevokeIndicator.visibility = View.VISIBLE
        }
    }

    private fun bindViews(context: Context, attrs: AttributeSet?, defStyle: Int): ViewShareKeyBinding {
        // The layout's root gets layout params from this view and is then added as a child.
        val binding = LayoutInflater.from(context)
            .inflate(R.layout.view_share_key, this, false)
            .also { view -> addView(view)}
            .let { bind(it) }
        // Index 1 gives the title, 2 the shared-keys text and 0 the image. Unset values come back
        // null and clear those views, and recycle runs even if one throws.
        context.theme.obtainStyledAttributes(attrs, StyleableIds.ShareKeyView, defStyle, defStyle).apply {
            try {
                val title = getString(1)
                val sharedKeys = getString(2)
                val image = getDrawable(0)

                binding.tvTitle.text = title
                binding.tvSharedKeys.text = sharedKeys
                binding.ivShareKey.setImageDrawable(image)
            } finally { recycle() }
        }
        return binding
    }

    // Looks up every required child of the inflated layout, failing on the first missing one
    private fun bind(view: View): ViewShareKeyBinding {
        // Each step first sets missingId to the id about to be looked up, so the first null result
        // falls through to the throw with that id. For example, a missing tv_title reports
        // tv_title.
        var missingId = R.id.guideline
        // The guideline and the arrow are required to exist but are not passed to the binding.
        if ((ViewFinder.findChildViewById(R.id.guideline, view) as Guideline?) != null) {
            missingId = R.id.imv_arrow
            if ((ViewFinder.findChildViewById(R.id.imv_arrow, view) as ImageView?) != null) {
                missingId = R.id.iv_pending_revoke_indicator
                val ivPendingRevokeIndicator =
                    ViewFinder.findChildViewById(R.id.iv_pending_revoke_indicator, view) as ImageView?
                if (ivPendingRevokeIndicator != null) {
                    missingId = R.id.iv_share_key
                    val ivShareKey = ViewFinder.findChildViewById(R.id.iv_share_key, view) as ImageView?
                    if (ivShareKey != null) {
                        missingId = R.id.tv_shared_keys
                        val tvSharedKeys = ViewFinder.findChildViewById(R.id.tv_shared_keys, view) as TextView?
                        if (tvSharedKeys != null) {
                            missingId = R.id.tv_title
                            val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
                            if (tvTitle != null) {
                                // The root must be a ConstraintLayout, and each nullable cast
                                // above throws ClassCastException for a view of another type.
                                return ViewShareKeyBinding(
                                    view as ConstraintLayout,
                                    ivPendingRevokeIndicator,
                                    ivShareKey,
                                    tvSharedKeys,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
