/*
 * A ConstraintLayout banner that inflates its own layout, binds five required child views into an
 * InteractiveBannerBinding and renders an InteractiveBannerData model. Construction fails with a
 * NullPointerException naming the first missing view. Clicks on the action button and the close
 * icon are forwarded to listeners looked up at click time, so they may be registered before or
 * after setContentView. setContentView runs four steps, each driving its own views from one or two
 * model fields. The title step also rewires the icon's vertical constraints. The companion holds
 * one Compose state value shared by every banner.
 */
package com.pelderio.myrui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import unnamed.InteractiveBannerBinding
import unnamed.InteractiveBannerData
import unnamed.BindingViews as ViewFinder
import unnamed.fromHtml

class InteractiveBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    val binding: InteractiveBannerBinding
    private var actionListener: ActionClickListener? = null
    private var closeListener: CloseClickListener? = null

    companion object {
        /**
         * Compose state held on the companion, so a single value is shared by all banners and
         * Compose readers recompose when it changes.
         */
        var HAS_BEEN_CLOSED = mutableStateOf(false)
    }

    init {
        // Inflated with attachToRoot false and then added, so the layout's root becomes this
        // banner's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_interactive_banner, this, false)
        addView(view)
        // Id of the view looked up last, named in the error if it is missing
        var missingId = R.id.btn_banner_action
        // Returns null at the first lookup that finds nothing. For example, if iv_close_icon is
        // absent, missingId was set to that id just before the lookup, so the error names it.
        val bound = run {
            // A child that exists but has another type throws ClassCastException here rather than
            // yielding null.
            val actionButton = ViewFinder.findChild(R.id.btn_banner_action, view) as OneButton? ?: return@run null
            // The inflated root must be a ConstraintLayout; it fills both the root slot and the
            // constraintLayout slot of the binding.
            val layout = view as ConstraintLayout
            missingId = R.id.iv_banner_icon
            val bannerIcon = ViewFinder.findChild(R.id.iv_banner_icon, view) as AppCompatImageView? ?: return@run null
            missingId = R.id.iv_close_icon
            val closeIcon = ViewFinder.findChild(R.id.iv_close_icon, view) as AppCompatImageView? ?: return@run null
            missingId = R.id.tv_banner_description
            val descriptionView = ViewFinder.findChild(R.id.tv_banner_description, view) as TextView? ?: return@run null
            missingId = R.id.tv_banner_title
            val titleView = ViewFinder.findChild(R.id.tv_banner_title, view) as TextView? ?: return@run null
            InteractiveBannerBinding(layout, actionButton, layout, bannerIcon, closeIcon, descriptionView, titleView)
        }
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // The listener is read when the click happens, so a later onActionButtonClick call takes
        // effect without rewiring.
        binding.actionButton.setOnClickListener {
            actionListener?.onActionClick()
        }

        // The close icon calls CloseClickListener.onActionClick; both listener types share that
        // method name.
        binding.closeIcon.setOnClickListener {
            closeListener?.onActionClick()
        }
    }

    private fun manageBtnBannerAction(binding: InteractiveBannerBinding, uiModel: InteractiveBannerData) {
        with(uiModel) {
            if (actionTitle == null) {
                binding.actionButton.isVisible = false
            } else {
                binding.actionButton.text = actionTitle
                binding.actionButton.isVisible = true
            }
        }
    }

    private fun manageCloseIcon(binding: InteractiveBannerBinding, uiModel: InteractiveBannerData) {
        with(uiModel) {
            if (closeResId == null) {
                binding.closeIcon.isVisible = false
            } else {
                binding.closeIcon.setImageResource(closeResId)
                binding.closeIcon.isVisible = true
            }
        }
    }

    private fun manageIvBannerIcon(binding: InteractiveBannerBinding, uiModel: InteractiveBannerData) {
        with(uiModel) {
            // The description is written on every call, with no visibility toggle, unlike the
            // other fields.
            binding.descriptionView.text = description

            if (bannerMainIconResId == null) {
                binding.bannerIcon.isVisible = false
            } else {
                binding.bannerIcon.setImageResource(bannerMainIconResId)
                binding.bannerIcon.isVisible = true
                // The white tint is reapplied each time an icon is shown, so any colour in the
                // drawable is overridden.
                binding.bannerIcon.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    private fun manageTitle(binding: InteractiveBannerBinding, uiModel: InteractiveBannerData) {
        with(uiModel) {
            if (title == null) {
                binding.titleView.isVisible = false
            } else {
                binding.titleView.text = title.fromHtml()
                binding.titleView.isVisible = true
                val constraintLayout = binding.constraintLayout
                // Cloned from the live layout so that only the two icon edges change and every
                // other constraint is kept.
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                /*
                When the title takes two lines then the imageview is vertically centered
                according to the two lines
                 */
                constraintSet.connect(
                    R.id.iv_banner_icon,
                    ConstraintSet.TOP,
                    R.id.tv_banner_title,
                    ConstraintSet.TOP
                );
                constraintSet.connect(
                    R.id.iv_banner_icon,
                    ConstraintSet.BOTTOM,
                    R.id.tv_banner_title,
                    ConstraintSet.BOTTOM
                );
                // The connections stay on the layout after this call and persist across later
                // setContentView calls.
                constraintSet.applyTo(constraintLayout)
            }
        }
    }

    /**
     * Keeps a single listener; each call replaces the previous one.
     */
    fun onActionButtonClick(btnListener: ActionClickListener) {
        actionListener = btnListener
    }

    fun onCloseBtnCLick(interactiveBannerCloseListener: CloseClickListener) {
        closeListener = interactiveBannerCloseListener
    }

    /**
     * Each step hides a view for a null field and shows it again when a later model sets that
     * field.
     */
    fun setContentView(uiModel: InteractiveBannerData) {
        manageTitle(binding, uiModel)
        manageIvBannerIcon(binding, uiModel)
        manageBtnBannerAction(binding, uiModel)
        manageCloseIcon(binding, uiModel)
    }

    /**
     * fun interface lets Kotlin callers pass a lambda, for example onActionButtonClick { … }.
     */
    fun interface ActionClickListener {
        fun onActionClick()
    }

    /**
     * A separate type from ActionClickListener, so a close handler cannot be registered as an
     * action handler by mistake.
     */
    fun interface CloseClickListener {
        fun onActionClick()
    }
}
