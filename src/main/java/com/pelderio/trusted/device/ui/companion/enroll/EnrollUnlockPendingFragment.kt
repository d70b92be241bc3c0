/*
 * Shows a progress screen while the shared companion view model enrolls the device, then leaves it
 * based on the trusted device state. Dagger injects the factory in onAttach, and the
 * activity-scoped view model is built lazily from that factory. onViewCreated fills the wording,
 * observes the state LiveData and only then calls enrollDevice. Enrolled, success and error states
 * cancel the timeout timer and pop back to the unlock car profile screen; timeout pops back
 * without cancelling; back stops enrollment and pops just this screen.
 */
package com.pelderio.trusted.device.ui.companion.enroll

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.data.TrustedDeviceState
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import javax.inject.Inject
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import unnamed.UnlockPendingBinding

/**
 * Starts the device enrollment and shows its progress.
 * Once enrollment ends, succeeds or fails, it returns to the unlock car profile screen.
 */
class EnrollUnlockPendingFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads below must stay inside
     * that window.
     */
    private var binding: UnlockPendingBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy and activity-scoped: every fragment in the same activity gets this instance and its
     * enrollment state, and the first read needs viewModelFactory already injected.
     */
    private val companionAppViewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach and before any use of companionAppViewModel, because the lazy
        // delegate reads the lateinit factory.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Owned by this fragment, so the callback goes away with it; enabled from the start, it
        // replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back stops the enrollment before popping only this entry, unlike the state
                // outcomes below, which pop to the unlock car profile screen.
                companionAppViewModel.stopEnrollment()
                findNavController().popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unlock_profile_pending,
            container,
            false,
            null
        ) as UnlockPendingBinding
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companionAppViewModel.unlockPendingWording.let { wording ->
            binding!!.loaderDescriptionView.setText(wording.loaderDescription)
            binding!!.loaderAdviceView.setText(wording.loaderAdvice)
        }

        // Bound to the view lifecycle, so observation ends at onDestroyView; LiveData also hands
        // over its latest value on start, which can navigate at once.
        companionAppViewModel.trustedDeviceStateLiveData.observe(
            viewLifecycleOwner,
            Observer(::onTrustedDeviceStateChanged)
        )
        // Called after the observer is registered, so the states that enrollment emits reach
        // onTrustedDeviceStateChanged.
        companionAppViewModel.enrollDevice()
    }

    private fun onTrustedDeviceStateChanged(state: TrustedDeviceState) {
        state.toString()
        when (state) {
            TrustedDeviceState.ENROLLED,
            TrustedDeviceState.ENROLL_SUCCESS -> {
                companionAppViewModel.cancelTimeOutTimer()
                // With inclusive false, the unlock car profile screen stays and everything above
                // it, this screen included, is removed.
                findNavController().popBackStack(R.id.unlockCarProfileFragment, false)
            }
            // Unlike the other outcomes, the timeout timer is not cancelled here.
            TrustedDeviceState.TIMEOUT -> returnOnTimeout()
            // Only stops the timer; the screen stays shown.
            TrustedDeviceState.UNENROLLED -> companionAppViewModel.cancelTimeOutTimer()
            TrustedDeviceState.ERROR -> {
                companionAppViewModel.cancelTimeOutTimer()
                findNavController().popBackStack(R.id.unlockCarProfileFragment, false)
            }
            else -> Unit
        }
    }

    /**
     * Returns to the unlock car profile screen when the enrollment times out.
     */
    internal fun returnOnTimeout() {
        findNavController().popBackStack(R.id.unlockCarProfileFragment, false)
    }
}
