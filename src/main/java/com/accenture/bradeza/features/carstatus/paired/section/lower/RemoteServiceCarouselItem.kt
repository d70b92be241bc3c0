/*
 * A carousel tile view that inflates an animated image and a text label into itself and acts as
 * the passive view for a RemoteServiceCarousel.Presenter. Taps on the image are forwarded to the
 * presenter. The presenter then drives the tile back through the view methods: animation, image,
 * label text, enabled states, snackbars, error feedback and navigation. setPresenter has to be
 * called before getPresenter is used.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import com.pelderio.myrui.error.model.ErrorFeedback
import unnamed.LottieTextBinding
import unnamed.SnackBarHelper

class RemoteServiceCarouselItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs), RemoteServiceCarousel.CarouselItemView {

    private var presenter: RemoteServiceCarousel.Presenter? = null

    /**
     * Throws NullPointerException until setPresenter has run, because of the non-null assertion.
     */
    override fun getPresenter(): RemoteServiceCarousel.Presenter = presenter!!

    override fun setPresenter(presenter: RemoteServiceCarousel.Presenter) {
        this.presenter = presenter
    }

    private val snackBarHelper by lazy { SnackBarHelper() }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's own children. It must be
     * declared above the init block, because initialisers run in declaration order and init reads
     * it.
     */
    private val binding = LottieTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.imgItem.setOnClickListener {
            // Taps that arrive before setPresenter are dropped.
            presenter?.onItemClicked()
        }
    }

    override fun animateLottie(@RawRes lottieRes: Int) {
        binding.imgItem.startAnimation(lottieRes)
    }

    override fun enableButton(enable: Boolean) {
        binding.imgItem.isEnabled = enable
    }

    override fun enableLabel(enable: Boolean) {
        binding.tvLabel.isEnabled = enable
    }

    fun getLabel(): CharSequence {
        return binding.tvLabel.text
    }

    fun isImageEnabled() = binding.imgItem.isEnabled

    fun isLabelEnabled() = binding.tvLabel.isEnabled

    override fun handleErrorFeedBack(
        feedback: ErrorFeedback,
        errorFeedbackInterpreter: ErrorFeedbackInterpreter,
    ) {
        errorFeedbackInterpreter.handleError(binding.root, context, feedback)
    }

    override fun navigateTo(@IdRes destination: Int, args: Bundle?) {
        // findNavController searches upward from the root view and throws IllegalStateException if
        // no NavController is found.
        binding.root.findNavController().navigate(destination, args)
    }

    override fun setImage(@DrawableRes imageRes: Int) {
        binding.imgItem.setImageResource(imageRes)
    }

    override fun showInfoSnackBar(message: String) {
        snackBarHelper.info(binding.root, message)
    }

    override fun showSuccessSnackBar(message: String) {
        snackBarHelper.success(binding.root, message)
    }

    override fun updateLabel(label: String) {
        binding.tvLabel.text = label
    }
}
