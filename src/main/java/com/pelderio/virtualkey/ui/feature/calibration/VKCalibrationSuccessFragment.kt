/*
 * Shows the screen that appears after a virtual-key calibration succeeds. It fills its texts and
 * image from the view model's success wording, records an appearance event, and finishes the
 * hosting activity when OK is pressed. Dagger injection in onAttach must come before the view
 * model is first read. The binding is built by hand in onViewCreated and cleared in onDestroyView,
 * so binding access is valid only between those two callbacks.
 */
package com.pelderio.virtualkey.ui.feature.calibration

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import unnamed.FragmentCalibrationSuccessBinding
import dagger.android.support.AndroidSupportInjection
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.onBackPressedCallBack

internal open class VKCalibrationSuccessFragment : Fragment(R.layout.fragment_calibration_success) {

    private var _binding: FragmentCalibrationSuccessBinding? = null
    /**
     * Throws if read before onViewCreated builds the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Built lazily through the injected factory, so its first access must follow injectMembers.
     */
    private val viewModel by viewModels<VKCalibrationViewModel> { factory }
    /**
     * Computed once per fragment instance and reused when the view is recreated.
     */
    private val uiModel by lazy { viewModel.getCalibrationSuccessWording() }

    /**
     * Must run only after _binding is set; the subtitle is skipped when no action bar is found.
     */
    private fun initScreen() = with(binding) {
        findActionBar()?.subtitle = uiModel.titleToolBar
        tvCalibrationSuccessTitle.text = uiModel.successTitle
        tvCalibrationSuccessSubtitle.text = uiModel.successSubTitle
        ivVirtualKeyStartArea.setImageResource(uiModel.image)
        btnOk.text = uiModel.btnOk
        btnOk.setOnClickListener { onOkClicked(it) }
    }

    private fun onOkClicked(view: View) {
        // OK ends the whole activity, while back only pops this screen.
        val activity = requireActivity()
        activity.finish()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the factory before any lifecycle code can reach the
        // view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up one by one so that the first missing one can be reported
        var missingId = R.id.btn_ok
        val btnOk = ViewBindings.findChildViewById(view, R.id.btn_ok) as OneButton?
        if (btnOk != null) {
            // This view is only checked for presence and is not kept in the binding.
            missingId = R.id.img_calibration_success
            if ((ViewBindings.findChildViewById(view, R.id.img_calibration_success) as ImageView?) != null) {
                missingId = R.id.iv_virtual_key_start_area
                val ivVirtualKeyStartArea =
                    ViewBindings.findChildViewById(view, R.id.iv_virtual_key_start_area) as ImageView?
                if (ivVirtualKeyStartArea != null) {
                    missingId = R.id.tv_calibration_success_subtitle
                    val tvCalibrationSuccessSubtitle =
                        ViewBindings.findChildViewById(view, R.id.tv_calibration_success_subtitle) as TextView?
                    if (tvCalibrationSuccessSubtitle != null) {
                        missingId = R.id.tv_calibration_success_title
                        val tvCalibrationSuccessTitle =
                            ViewBindings.findChildViewById(view, R.id.tv_calibration_success_title) as TextView?
                        if (tvCalibrationSuccessTitle != null) {
                            // The root must be a ConstraintLayout, or this cast throws.
                            _binding = FragmentCalibrationSuccessBinding(
                                view as ConstraintLayout,
                                btnOk,
                                ivVirtualKeyStartArea,
                                tvCalibrationSuccessSubtitle,
                                tvCalibrationSuccessTitle,
                            )
                            initScreen()
                            // This runs on every view creation, so each recreation records another
                            // appearance event.
                            viewModel.onSuccessScreenAppearTrackEvent()
                            onBackPressedCallBack {
                                findNavController().popBackStack()
                            }
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, for example when btn_ok exists but
        // img_calibration_success does not, so missingId still names img_calibration_success in
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
