/*
 * Shows the screen that follows a successful virtual key activation and offers to calibrate the
 * key now or later. onViewCreated binds the layout's child views by hand, logs a screen-appear
 * event, and then initScreen fills the title, texts and buttons from the view model's wording.
 * Calibrate-now opens the calibration screen. Later and back both go through navigateBack, which
 * picks a key management screen from the role passed in the activity's intent. The binding exists
 * only between onViewCreated and onDestroyView, so safeBinding is usable only in that window.
 */
package com.pelderio.virtualkey.ui.feature.activation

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
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.virtualkey.domain.model.VKRoleLabel

import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentVkActivationSuccessBinding
import androidx.viewbinding.ViewBindings
import unnamed.VkCalibrationKey
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.onBackPressedCallBack

class VKActivationSuccessFragment : Fragment(R.layout.fragment_vk_activation_success) {

    /**
     * The viewModels delegate is lazy, so factory is read on first use in onViewCreated, after
     * onAttach has injected it.
     */
    private val viewModel: VkCalibrationKey by viewModels { factory }
    private var binding: FragmentVkActivationSuccessBinding? = null
    /**
     * Throws if read before onViewCreated has bound the views or after onDestroyView has cleared them.
     */
    private val safeBinding get() = binding!!

    /**
     * Read once and cached; it is null if the extra is missing or the fragment has no activity at
     * first read.
     */
    private val userRole: String? by lazy {
        activity?.intent?.extras?.getString("VIRTUAL_KEY_ROLE")
    }

    /**
     * Set by injection in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    private fun initScreen() {
        val successWording = viewModel.getActivationSuccessWording()

        val supportActionBar = findActionBar()
        supportActionBar?.title = successWording.title
        // Back presses use the same role-based routing as the later button.
        onBackPressedCallBack(::navigateBack)

        safeBinding.tvWelcomeMessage.text = successWording.welcomeMessage
        safeBinding.infoHowToUse.setInformationView(successWording.howToUseMessage, type = InformationView.Type.NORMAL)

        with(safeBinding) {
            btnCalibrateNow.run {
                text = successWording.calibrateActionLabel
                setOnClickListener(::onCalibrateNowClick)
            }

            btnLater.run {
                text = successWording.laterActionLabel
                setOnClickListener(::onCalibrateLaterClick)
            }
        }
    }

    private fun onCalibrateNowClick(view: View) {
        viewModel.onCalibrateNowClickedTrackEvent()
        findNavController().navigate(R.id.action_vKActivationSuccessFragment_to_VKCalibrationFragment)
    }

    private fun onCalibrateLaterClick(view: View) {
        viewModel.onCalibrateLaterClickedTrackEvent()
        navigateBack()
    }

    private fun navigateBack() {
        // Admins and users eligible to become admin both go to the owner key screen.
        if(userRole == VKRoleLabel.VK_ADMIN.label || userRole == VKRoleLabel.VK_ELIGIBLE_TO_BE_ADMIN.label) {
            findNavController().navigate(R.id.action_activationSuccessFragment_to_manageOwnerKeyFragment)
        }
        else if(userRole == VKRoleLabel.VK_USER.label) {
            findNavController().navigate(R.id.action_activationSuccessFragment_to_manageUserKeyFragment)
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory is set before anything can resolve the
        // view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it stays
        // on the back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.btn_calibrate_now
        val btnCalibrateNow = ViewBindings.findChildViewById(view, R.id.btn_calibrate_now) as OneButton?
        if (btnCalibrateNow != null) {
            missingId = R.id.btn_later
            val btnLater = ViewBindings.findChildViewById(view, R.id.btn_later) as OneTextView?
            if (btnLater != null) {
                missingId = R.id.img_illustration
                // The illustration is required by this check but is not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.img_illustration) as ImageView? != null) {
                    missingId = R.id.info_how_to_use
                    val infoHowToUse = ViewBindings.findChildViewById(view, R.id.info_how_to_use) as InformationView?
                    if (infoHowToUse != null) {
                        missingId = R.id.tv_welcome_message
                        val tvWelcomeMessage = ViewBindings.findChildViewById(view, R.id.tv_welcome_message) as TextView?
                        if (tvWelcomeMessage != null) {
                            // The root view must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            binding = FragmentVkActivationSuccessBinding(
                                view as ConstraintLayout,
                                btnCalibrateNow,
                                btnLater,
                                infoHowToUse,
                                tvWelcomeMessage
                            )
                            // The appearance is tracked once per view creation, before the screen
                            // is filled.
                            viewModel.onScreenAppearTrackEvent()
                            initScreen()
                            return
                        }
                    }
                }
            }
        }
        // For example, if only btn_later is absent, missingId is still R.id.btn_later here, so the
        // message names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
