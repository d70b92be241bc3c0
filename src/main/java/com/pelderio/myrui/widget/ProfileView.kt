/*
 * A profile row that inflates view_profile into itself, checks that every required child exists,
 * and fills name, key state, image and arrow visibility from styled attributes. The binding is
 * built while the view is constructed. After that, the public setters only change the bound
 * children.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.dacia.mydacia.one.fr.R

import unnamed.StyleableIds
import unnamed.BindingViews as ViewFinder
import unnamed.ViewProfileBinding

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Built during construction, so a layout missing a required child fails as soon as the view is
     * created.
     */
    private val binding: ViewProfileBinding = bindViews(context, attrs, defStyle)

    fun setName(title: String) {
        binding.tvName.text = title
    }

    fun setKeyState(text: String) {
        binding.tvKeyState.text = text
    }

    fun setArrowVisibility(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the arrow's space is released too.
        binding.imvArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImage(@DrawableRes imgRes: Int) {
        binding.ivProfile.setImageResource(imgRes)
    }

    fun showWarningIcon() {
        binding.imvWarning.visibility = View.VISIBLE
    }

    fun hideWarningIcon() {
        binding.imvWarning.visibility = View.GONE
    }

    private fun bindViews(context: Context, attrs: AttributeSet?, defStyle: Int): ViewProfileBinding {
        // The layout's root is created with layout params from this view, then added as a child.
        val binding = LayoutInflater.from(context)
            .inflate(R.layout.view_profile, this, false)
            .also { view -> addView(view)}
            .let {
                bind(it)
            }

        // Index 2 gives the name, 1 the key state, 3 the image and 0 whether the arrow shows.
        // Unset strings and an unset image come back null and clear those views.
        context.theme.obtainStyledAttributes(attrs, StyleableIds.ProfileView, defStyle, defStyle).apply {
            // recycle runs in finally even if applying a value throws.
            try {
                val title = getString(2)
                val keyState = getString(1)
                val image = getDrawable(3)
                val showArrow = getBoolean(0, false)

                binding.tvName.text = title
                binding.tvKeyState.text = keyState
                binding.ivProfile.setImageDrawable(image)
                binding.imvArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
            } finally { recycle() }
        }
        return binding
    }

    // Looks up every required child of the inflated layout, failing on the first missing one
    private fun bind(view: View): ViewProfileBinding {
        // Each step sets missingId to the id about to be looked up, so the first null result falls
        // through to the throw naming it. For example, an absent iv_profile reports iv_profile.
        var missingId = R.id.imv_arrow
        val imvArrow = ViewFinder.findChildViewById(R.id.imv_arrow, view) as ImageView?
        if (imvArrow != null) {
            missingId = R.id.imv_warning
            val imvWarning = ViewFinder.findChildViewById(R.id.imv_warning, view) as ImageView?
            if (imvWarning != null) {
                missingId = R.id.iv_profile
                val ivProfile = ViewFinder.findChildViewById(R.id.iv_profile, view) as ImageView?
                if (ivProfile != null) {
                    missingId = R.id.ll_profile
                    // The LinearLayout must be present but is not passed to the binding.
                    if ((ViewFinder.findChildViewById(R.id.ll_profile, view) as LinearLayout?) != null) {
                        missingId = R.id.tv_key_state
                        val tvKeyState = ViewFinder.findChildViewById(R.id.tv_key_state, view) as TextView?
                        if (tvKeyState != null) {
                            missingId = R.id.tv_name
                            val tvName = ViewFinder.findChildViewById(R.id.tv_name, view) as TextView?
                            if (tvName != null) {
                                // The cast requires the layout root to be a ConstraintLayout. The
                                // nullable casts above throw ClassCastException if a view has
                                // another type.
                                return ViewProfileBinding(
                                    view as ConstraintLayout,
                                    imvArrow,
                                    imvWarning,
                                    ivProfile,
                                    tvKeyState,
                                    tvName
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
