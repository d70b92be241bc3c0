/*
 * A ConstraintLayout that inflates a loading/error layout and switches between a progress bar and
 * an error group that holds a message and a retry button. Construction inflates the layout, looks
 * up the child views, forwards retry-button taps to retryListener and starts in the loading state.
 * Callers set the error texts with initError and then flip between showLoading and showError.
 */
package com.accenture.bradeza.features.ecoadvice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import unnamed.LoadingViewBinding

class EcoAdvicesLoadingView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

	/**
	 * This is read when the button is tapped, so it can be set or replaced after construction;
	 * while it is null, taps do nothing.
	 */
	var retryListener: OnClickListener? = null

	private val binding: LoadingViewBinding

	init {
		// Inflating into this view must happen before bindViews, because findViewById only
		// searches this view's children.
		LayoutInflater.from(context).inflate(R.layout.view_eco_advises_loading, this)
		binding = bindViews()
		binding.btnEcoAdvisesError.setOnClickListener {
			retryListener?.onClick(it)
		}
		// The error group stays hidden until showError is called.
		showLoading()
	}

	// Looks up the inflated children; the first missing one fails with its resource name
	private fun bindViews(): LoadingViewBinding {
		val button = findViewById<OneButton>(R.id.btn_eco_advises_error)
			?: throw missingView(R.id.btn_eco_advises_error)
		val group = findViewById<Group>(R.id.group_eco_advises_error)
			?: throw missingView(R.id.group_eco_advises_error)
		// The image is only checked for presence and is not kept in the binding.
		findViewById<ImageView>(R.id.img_eco_advises_error)
			?: throw missingView(R.id.img_eco_advises_error)
		val loader = findViewById<ProgressBar>(R.id.loader_pb)
			?: throw missingView(R.id.loader_pb)
		val text = findViewById<TextView>(R.id.text_eco_advises_error)
			?: throw missingView(R.id.text_eco_advises_error)
		return LoadingViewBinding(this, button, group, loader, text)
	}

	private fun missingView(id: Int) =
		NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

	/**
	 * Only the texts change and visibility is left alone, so this can run before or after
	 * showError.
	 */
	fun initError(wording: Map<String, String>) {
		binding.textEcoAdvisesError.text =
			wording.getOrKey("generic_none_content_available")
		binding.btnEcoAdvisesError.text =
			wording.getOrKey("generic_retry_cta")
	}

	fun showError() {
		binding.loaderPb.visibility = View.GONE
		binding.groupEcoAdvisesError.visibility = View.VISIBLE
	}

	fun showLoading() {
		binding.loaderPb.visibility = View.VISIBLE
		binding.groupEcoAdvisesError.visibility = View.GONE
	}
}
