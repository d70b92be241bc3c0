/*
 * Shows a step header made of an image, an HTML subtitle, a read-only progress bar and optional
 * step labels, all inflated from one layout during construction. The init block resolves every
 * child and wraps the progress bar's view in its own binding. setHeaderViewValues then pushes a
 * HeaderImageWithSubtitleUiModel onto those views. The class is open, so subclasses can override
 * setHeaderViewValues.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.HeaderImageWithSubtitleBinding
import unnamed.HeaderImageWithSubtitleUiModel
import unnamed.ProgressbarMileageHeaderBinding
import androidx.core.content.ContextCompat
import unnamed.fromHtml
import androidx.viewbinding.ViewBindings

open class HeaderImageWithSubtitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: HeaderImageWithSubtitleBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_mileage_header, this)
        val imageviewMileageHeader = ViewBindings.findChildViewById(this, R.id.imageview_mileage_header) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.imageview_mileage_header))
        // The progress bar is bound through ProgressbarMileageHeaderBinding, so it is looked up as
        // a plain View here and wrapped afterwards to give typed access to breadCrumb.
        val progressbarView = ViewBindings.findChildViewById<android.view.View>(this, R.id.progressbar_mileage_header)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progressbar_mileage_header))
        val progressbarMileageHeader = ProgressbarMileageHeaderBinding.bind(progressbarView)
        val textviewMileageHeaderStep = ViewBindings.findChildViewById(this, R.id.textview_mileage_header_step) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textview_mileage_header_step))
        val textviewMileageHeaderStepmax = ViewBindings.findChildViewById(this, R.id.textview_mileage_header_stepmax) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textview_mileage_header_stepmax))
        val textviewMileageHeaderSubtitle = ViewBindings.findChildViewById(this, R.id.textview_mileage_header_subtitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textview_mileage_header_subtitle))
        binding = HeaderImageWithSubtitleBinding(
            this,
            imageviewMileageHeader,
            progressbarMileageHeader,
            textviewMileageHeaderStep,
            textviewMileageHeaderStepmax,
            textviewMileageHeaderSubtitle
        )
    }

    private fun disableEffectAndEventOnBreadCrumb(indeterminateBreadCrumb: SeekBar) {
        // Consume every touch so the user cannot move the bread crumb
        indeterminateBreadCrumb.setOnTouchListener { _, _ -> true }
    }

    open fun setHeaderViewValues(ui: HeaderImageWithSubtitleUiModel) {
        binding.progressbarMileageHeader.breadCrumb.apply {
            // The progress value is the step number taken from stepScreen. The touch-consuming
            // listener is installed again on every call and replaces any earlier one.
            progress = ui.stepScreen
            disableEffectAndEventOnBreadCrumb(this)
        }

        // ui.image is used as a drawable resource id and is resolved with this view's context.
        binding.imageviewMileageHeader.setImageDrawable(ContextCompat.getDrawable(context, ui.image))

        binding.textviewMileageHeaderSubtitle.text = ui.subtitle.fromHtml()

        // When headerStepUiModel is null, both step texts keep whatever they showed before.
        ui.headerStepUiModel?.apply {
            binding.textviewMileageHeaderStep.text = stepSubtitle
            binding.textviewMileageHeaderStepmax.text = maxSubtitle
        }
    }

}
