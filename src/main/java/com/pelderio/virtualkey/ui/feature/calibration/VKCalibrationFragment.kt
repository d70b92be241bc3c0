/*
 * Shows a virtual key calibration screen and reacts as calibration moves through its states.
 * Dagger fills the view-model factory and snackbar helper in onAttach, and the viewModels delegate
 * uses that factory the first time the view model is read. onViewCreated builds the binding by
 * hand and then observes two LiveData streams. The view-state stream fills in the screen, while
 * the UI-state stream toggles the button, shows or hides loading, reports errors or navigates
 * away. The binding exists only between onViewCreated and onDestroyView, so every use of binding
 * must fall inside that window.
 */
package com.pelderio.virtualkey.ui.feature.calibration

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.StepView
import javax.inject.Inject
import unnamed.CalibrationBinding
import dagger.android.support.AndroidSupportInjection
import androidx.navigation.NavOptions as NavigationOptions
import unnamed.VKCalibrationUiModel
import com.pelderio.virtualkey.ui.feature.calibration.CalibrationState as CalibrationUiState
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.hideLoading
import unnamed.showLoading

class VKCalibrationFragment : Fragment(R.layout.fragment_calibration) {

	/**
	 * Set by injectMembers in onAttach, which runs before the view model delegate first calls this
	 * factory.
	 */
	@Inject lateinit var factory: ViewModelProvider.Factory
	@Inject lateinit var snackBarHelper: SnackBarHelper

	private val calibrationViewModel by viewModels<VKCalibrationViewModel> { factory }

	private var _binding: CalibrationBinding? = null
	/**
	 * Throws if read before the binding is built or after onDestroyView clears it.
	 */
	private val binding: CalibrationBinding get() = _binding!!

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach, so the injected fields are ready for anything the
		// superclass call triggers.
		injectMembers()
		super.onAttach(context)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references so the fragment does not hold a destroyed view hierarchy.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Binds the layout's views; the first one missing is named in the thrown error
		var missingId = R.id.btn_calibrate_vk
		val button = ViewBindings.findChildViewById(view, R.id.btn_calibrate_vk) as OneButton?
		if (button != null) {
			missingId = R.id.guide_line_begin
			if ((ViewBindings.findChildViewById(view, R.id.guide_line_begin) as Guideline?) != null) {
				missingId = R.id.guide_line_end
				if ((ViewBindings.findChildViewById(view, R.id.guide_line_end) as Guideline?) != null) {
					missingId = R.id.iv_virtual_key_start_area
					val image = ViewBindings.findChildViewById(view, R.id.iv_virtual_key_start_area) as ImageView?
					if (image != null) {
						missingId = R.id.ll_calibration_instructions
						val instructions = ViewBindings.findChildViewById(view, R.id.ll_calibration_instructions) as LinearLayoutCompat?
						if (instructions != null) {
							missingId = R.id.scroll_view
							if ((ViewBindings.findChildViewById(view, R.id.scroll_view) as ScrollView?) != null) {
								// Only the root, button, image and instructions are kept; the
								// guidelines and scroll view are checked for presence only.
								_binding = CalibrationBinding(view as ConstraintLayout, button, image, instructions)
								// Observers bound to viewLifecycleOwner stop when the view is
								// destroyed, so they never read the cleared binding.
								calibrationViewModel.calibrationViewState.observe(viewLifecycleOwner, ::initScreen)
								calibrationViewModel.calibrationUiState.observe(viewLifecycleOwner, ::observeState)
								return
							}
						}
					}
				}
			}
		}
		// Reached when a lookup returned null; missingId then names that view, e.g.
		// iv_virtual_key_start_area when only the image is absent.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	private fun initScreen(uiModel: VKCalibrationUiModel) {
		findActionBar()?.subtitle = uiModel.titleToolBar
		binding.image.setImageResource(uiModel.image)
		// Converts the dimension to whole pixels for this device, then applies it on all four
		// sides of each step.
		val padding = resources.getDimensionPixelSize(R.dimen.lay_24)
		// Appends one StepView per instruction, in list order.
		uiModel.instructions.forEach { instruction ->
			StepView(requireContext())
				.apply {
					setValues(instruction)
					setPadding(padding, padding, padding, padding)
				}.also(binding.instructions::addView)
		}

		binding.calibrateBtn.apply {
			text = uiModel.calibrateBtn
			// The click only starts calibration; the outcome comes back through
			// calibrationUiState.
			setOnClickListener(::onCalibrateClick)
		}
	}

	private fun onCalibrateClick(view: View) {
		calibrationViewModel.calibrateVirtualKey()
	}

	/**
	 * Started needs no UI change, so it maps to Unit.
	 */
	private fun observeState(state: CalibrationUiState) = when (state) {
		is CalibrationUiState.Loading -> loading(state.message)
		is CalibrationUiState.Idle -> idle()
		is CalibrationUiState.Success -> success()
		is CalibrationUiState.Error -> error(state.message)
		is CalibrationUiState.Cancelled -> cancelled()
		is CalibrationUiState.Started -> Unit
	}

	private fun loading(message: String?) {
		showLoading(message, childFragmentManager)
	}

	private fun idle() {
		binding.calibrateBtn.isEnabled = false
	}

	private fun success() {
		binding.calibrateBtn.isEnabled = true
	}

	private fun error(message: String?) {
		hideLoading(childFragmentManager)
		// A null message is shown as an empty string.
		snackBarHelper.error(binding.root, message.orEmpty())
	}

	private fun cancelled() {
		hideLoading(childFragmentManager)
		// Pops up to and including this fragment, so Back does not return to the calibration
		// screen.
		val navOptions = NavigationOptions.Builder().setPopUpTo(
			R.id.VKCalibrationFragment, true
		).build()
		findNavController().navigate(
			R.id.action_VKCalibrationFragment_to_VKCalibrationSuccessFragment,
			null,
			navOptions
		)
	}

	fun injectMembers() {
		AndroidSupportInjection.inject(this)
	}
}
