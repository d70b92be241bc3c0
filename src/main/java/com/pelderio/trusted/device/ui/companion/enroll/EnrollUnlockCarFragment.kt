/*
 * Shows a switch that turns trusted-device car unlocking on or off, plus a radio group that
 * chooses between the two unlock options. The shared activity view model's
 * trustedDeviceStateLiveData drives the screen: each state is mapped to a switch value, radio
 * visibility, a snackbar, or popping back. Turning the switch on posts NOT_YET_ENROLLED and opens
 * the validation screen; turning it off stops enrollment. A cancellation flag that the validation
 * screen returns through the back stack entry's saved state unchecks the switch.
 */
package com.pelderio.trusted.device.ui.companion.enroll

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.data.TrustedDeviceState
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.RadioSwitchBinding
import unnamed.SnackBarHelper
import unnamed.navigateSafe

/**
 * Dependencies come from Dagger member injection in onAttach, not from the constructor.
 */
open class EnrollUnlockCarFragment : Fragment() {

    open lateinit var viewModelFactory: ViewModelProvider.Factory

    open lateinit var snackBarHelper: SnackBarHelper

    private var binding: RadioSwitchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val requireBinding: RadioSwitchBinding
        get() = binding!!

    /**
     * Scoped to the activity, so state and enrollment calls are shared with the other enrollment
     * screens.
     */
    private val companionAppViewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }
    private val wording by lazy { companionAppViewModel.unlockWording }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before the view model
     * delegate can be read.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The view does not exist yet when the fragment is recreated
            binding?.toggle?.isChecked = it.getBoolean(IS_ACTIVE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RadioSwitchBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-queries enrollment each time the fragment resumes, so the observer receives a current
        // state.
        companionAppViewModel.fetchIsTrustedDeviceEnrolled()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored only while a view exists; with no binding, no switch value is saved.
        binding?.let { outState.putBoolean(IS_ACTIVE, it.toggle.isChecked) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val wording = companionAppViewModel.unlockWording

        requireBinding.subtitleText.text = wording.description
        requireBinding.titleText.text = wording.header

        requireBinding.optionTwo.text = wording.unlockedOnlyOption
        requireBinding.optionOne.text = wording.alsoLockedOption
        requireBinding.isValue = companionAppViewModel.isUnlockRequired()

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        companionAppViewModel.trustedDeviceStateLiveData.observe(viewLifecycleOwner) { onTrustedDeviceStateChanged(it) }
        companionAppViewModel.fetchIsTrustedDeviceEnrolled()
        // Listen for the enrollment cancellation result
        view.findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("ENROLLMENT_CANCELLED")
            ?.observe(viewLifecycleOwner) { cancelled ->
                initSwitch(!cancelled)
            }

        companionAppViewModel.trackUnlockCarScreen()
    }

    private fun onTrustedDeviceStateChanged(state: TrustedDeviceState) {
        // ENROLLED and ENROLL_SUCCESS show the switch on with the radio group, and states not
        // listed here change nothing.
        when (state) {
            TrustedDeviceState.ENROLLED -> {
                initSwitch(true)
                initRadioGroup(true)
            }
            TrustedDeviceState.ENROLL_SUCCESS -> {
                initSwitch(true)
                initRadioGroup(true)
                displayEnrollmentSuccess()
            }
            TrustedDeviceState.UNENROLLED -> {
                // Unchecks the switch, attaches its listener and hides the radio group.
                initSwitch(false)
                initRadioGroup(false)
            }
            TrustedDeviceState.NOT_YET_ENROLLED -> {
                initSwitch(false)
                initRadioGroup(false)
            }
            TrustedDeviceState.DISCONNECTED -> {
                onBluetoothDisconnected()
            }
            TrustedDeviceState.TIMEOUT -> {
                displayTimeout()
            }
            TrustedDeviceState.ERROR -> {
                displayGenericError()
            }
            else -> {
            }
        }
    }

    private fun onBluetoothDisconnected() {
        // Leaves the screen, since enrollment cannot go on without the Bluetooth connection.
        this.findNavController().popBackStack()
    }

    private fun displayGenericError() {
        snackBarHelper.error(requireBinding.root, wording.genericError)
    }

    private fun displayEnrollmentSuccess() {
        snackBarHelper.success(requireBinding.root, wording.successMessage)
    }

    private fun displayTimeout() {
        // If the switch was on, this fires its listener with false, which stops enrollment, hides
        // the radio group and records the toggle event.
        requireBinding.toggle.isChecked = false
        snackBarHelper.error(requireBinding.root, wording.timeoutError)
        // Posting NOT_YET_ENROLLED makes the observer rerun initSwitch(false) and
        // initRadioGroup(false).
        companionAppViewModel.trustedDeviceStateLiveData.postValue(TrustedDeviceState.NOT_YET_ENROLLED)
    }

    private fun initRadioGroup(isChecked: Boolean) {
        // optionTwo is checked when unlocking is required and optionOne otherwise, so exactly one
        // option is shown as selected.
        requireBinding.optionTwo.isChecked = companionAppViewModel.isUnlockRequired()
        requireBinding.optionOne.isChecked = !companionAppViewModel.isUnlockRequired()
        requireBinding.rbControl.isVisible = isChecked

        // Any change in the group saves optionTwo's checked state as the locked status.
        requireBinding.rbControl.setOnCheckedChangeListener { _, _ ->
            companionAppViewModel.setLockedStatus(requireBinding.optionTwo.isChecked)
        }
    }

    private fun initSwitch(checked: Boolean) {
        // Detaching the listener first keeps the programmatic change from navigating, stopping
        // enrollment or logging a toggle event.
        requireBinding.toggle.setOnCheckedChangeListener(null)
        requireBinding.toggle.isChecked = checked

        // Finally, set the listener on switchCompat:
        requireBinding.toggle.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                // postValue delivers on the main thread later, so observers see NOT_YET_ENROLLED
                // after this listener returns.
                companionAppViewModel.trustedDeviceStateLiveData.postValue(TrustedDeviceState.NOT_YET_ENROLLED)
                compoundButton.findNavController().navigateSafe(
                    R.id.unlockCarProfileFragment,
                    R.id.action_unlockCarProfileFragment_to_unlockCarProfileValidationFragment
                )
            } else {
                companionAppViewModel.stopEnrollment()
                // Hides the options at once instead of waiting for a state update.
                requireBinding.rbControl.isVisible = false
            }
            companionAppViewModel.trackUnlockCarToggleEvent(isChecked)
        }
    }

    companion object {
        private const val IS_ACTIVE = "IS_ACTIVE"
    }
}
