/*
 * Drives a car discovery screen. When the view is created it fills three overlapping layouts
 * (search, no vehicle, timeout) with wording from the shared view model, observes that view
 * model's state, and starts a scan. A chooser-launch state opens the system picker through an
 * IntentSender. Its result comes back through onActivityResult and is handed to the view model,
 * which either associates the device or cancels discovery. Timeout, failure, association and auth
 * states each switch layouts or navigate away. The view model is scoped to the activity, so its
 * state outlives this fragment, but the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.trusted.device.ui.discovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import java.util.UUID
import javax.inject.Inject
import unnamed.AuthStringArgs
import unnamed.CarAddState as CompanionAppStateUiModel
import unnamed.FragmentDiscoveryCarsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.SnackBarHelper
import unnamed.navigateSafe

class DiscoveryCarsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentDiscoveryCarsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding get() = _binding!!

    /**
     * Scoped to the activity and built by viewModelFactory, so injection must run before the first
     * access, which onAttach ensures.
     */
    private val viewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }

    /**
     * Read once on first use and then cached for the life of the fragment.
     */
    private val discoveryWording by lazy { viewModel.discoveryWording }

    /**
     * Only RESULT_OK with non-null data leads to an association. A cancel tells the view model to
     * stop discovery. Any other result code, or RESULT_OK with null data, is ignored.
     */
    private fun handleSelectDeviceRequest(resultCode: Int, data: Intent?) {
        when {
            resultCode != Activity.RESULT_OK -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    viewModel.cancelAssociationDiscovery()
                }
            }
            data != null -> {
                viewModel.associateDevice(data)
            }
            else -> Unit
        }
    }

    private fun launchScanForCarsToAssociate() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { viewModel.scanForCarsToAssociate(it) }
    }

    private fun onAssociated(uuid: UUID) {
        viewModel.storeDeviceUUID(uuid)
        // Pops back to this destination without removing it (inclusive is false), then navigates
        // onward from it.
        findNavController().popBackStack(R.id.discoveryCarsFragment, false)
        findNavController().navigate(R.id.action_nav_toNavCompanionApp)
    }

    /**
     * Brings the search layout back and shows an error snack bar with text taken from the wording.
     */
    private fun onAssociationFailed() {
        with(binding) {
            searchLayout.root.visibility = View.VISIBLE
        }

        SnackBarHelper().error(binding.root, discoveryWording.snackBarErrorText)
    }

    private fun onAuthStringAvailable(authString: String) {
        findNavController().navigateSafe(
            R.id.discoveryCarsFragment,
            AuthStringArgs(authString)
        )
    }

    private fun onCompanionAppStateChanged(state: CompanionAppStateUiModel) {
        state.toString()
        // Any state not listed falls through to else and is ignored.
        when (state) {
            is CompanionAppStateUiModel.DiscoveryTimeOut -> {
                onDiscoveryTimeOut()
            }
            is CompanionAppStateUiModel.ChooserLaunch -> {
                onDeviceDiscovered(state.chooserLauncher)
            }
            is CompanionAppStateUiModel.AssociationFailed -> {
                onAssociationFailed()
            }
            is CompanionAppStateUiModel.CarAssociated -> {
                onAssociated(state.associatedCar.deviceId)
            }
            is CompanionAppStateUiModel.AuthRequired -> {
                onAuthStringAvailable(state.authString)
            }
            else -> Unit
        }
    }

    private fun onDeviceDiscovered(sender: IntentSender) {
        // Uses the fragment form, so the result returns to this fragment's onActivityResult under
        // SELECT_DEVICE_REQUEST_CODE. No fill-in intent, flag changes or options are passed.
        startIntentSenderForResult(
            sender,
            SELECT_DEVICE_REQUEST_CODE,
            null,
            0,
            0,
            0,
            null
        )
    }

    private fun onDiscoveryTimeOut() {
        showTimeoutView(true)
    }

    /**
     * For example, true sets noVehicle to GONE, timeout to VISIBLE and search to GONE; false gives
     * the reverse of each.
     */
    private fun showTimeoutView(showIt: Boolean) {
        binding.noVehicleLayout.root.visibility = when (showIt) {
            false -> View.VISIBLE
            true -> View.GONE
        }

        binding.timeoutLayout.root.visibility = when (showIt) {
            false -> View.GONE
            true -> View.VISIBLE
        }

        binding.searchLayout.root.visibility = when (showIt) {
            false -> View.VISIBLE
            true -> View.GONE
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes go only to the super call.
        if (requestCode == SELECT_DEVICE_REQUEST_CODE) {
            handleSelectDeviceRequest(resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so that viewModelFactory is set before anything can touch
        // the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiscoveryCarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept while the fragment
        // itself stays alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume returns to the search state, hiding any timeout view that was shown
        // earlier.
        showTimeoutView(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(discoveryWording) {
            binding.searchLayout.searchTitle.text = searchTitle
            binding.searchLayout.searchDescription.text = searchDescription

            binding.noVehicleLayout.noVehicleText.text = searchCurrentlyNoVehicleText
            binding.noVehicleLayout.searchDescription.text = searchDescription
            binding.noVehicleLayout.searchAdvices.text = searchAdvices

            binding.timeoutLayout.timeOutDescription.text = timeOutDescription
            binding.timeoutLayout.timeOutTitle.text = timeOutTitle
            binding.timeoutLayout.timeOutAdvices.text = timeOutAdvices
            binding.timeoutLayout.retryButton.text = retryButtonText
        }


        binding.searchLayout.carsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
        // The observer is tied to the view lifecycle, so it stops with the view. LiveData also
        // delivers its current value on observe, so a state set before this view existed is
        // handled straight away.
        viewModel.companionAppStateLiveData.observe(viewLifecycleOwner) { state ->
            onCompanionAppStateChanged(state)
        }
        // A new scan starts every time the view is created.
        launchScanForCarsToAssociate()

        // Retry: leave the timeout view and scan again
        binding.timeoutLayout.retryButton.setOnClickListener {
            // These are the same visibilities that showTimeoutView(false) sets.
            binding.timeoutLayout.root.visibility = View.GONE
            binding.noVehicleLayout.root.visibility = View.VISIBLE
            binding.searchLayout.root.visibility = View.VISIBLE
            launchScanForCarsToAssociate()
        }
    }

    companion object {

        fun newInstance(): DiscoveryCarsFragment {
            return DiscoveryCarsFragment()
        }
        /**
         * Lets onActivityResult pick out the chooser's result from other results.
         */
        private const val SELECT_DEVICE_REQUEST_CODE = 2
    }
}
