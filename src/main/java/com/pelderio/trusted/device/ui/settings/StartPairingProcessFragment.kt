/*
 * Prepares pairing by showing four preparation steps from the wording map. The pair button stays
 * disabled until fine location permission is held. On click, the user goes either to a Bluetooth
 * prompt or to car discovery, depending on whether Bluetooth is on. onViewCreated disables the
 * button, then the permission check on every onStart can enable it. That check either enables the
 * button, hands the request to the host activity when a rationale is due, or launches a request
 * whose callback sets the button and may show a snackbar. The view model is scoped to the
 * activity.
 */
package com.pelderio.trusted.device.ui.settings

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.bluetooth.BluetoothChecker
import com.pelderio.core.bluetooth.models.BluetoothState
import unnamed.getOrKey
import com.pelderio.trusted.device.ui.TrustedDeviceActivity
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import javax.inject.Inject
import unnamed.AssociationStepsAdapter
import androidx.databinding.DataBindingUtil
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentStartPairingProcessBinding
import unnamed.LocationPermissionChecker
import androidx.navigation.ActionOnlyNavDirections as NavActionDirections
import unnamed.SinglePermissionContract
import unnamed.SnackBarHelper
import unnamed.navigateSafe

class StartPairingProcessFragment : Fragment() {

    @Inject lateinit var snackBarHelper: SnackBarHelper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var associationStepsAdapter: AssociationStepsAdapter
    @Inject lateinit var bluetoothChecker: BluetoothChecker
    @Inject lateinit var geoPermissionChecker: LocationPermissionChecker

    private var binding: FragmentStartPairingProcessBinding? = null
    private val currentBinding: FragmentStartPairingProcessBinding get() = binding!!
    /**
     * Created lazily from the injected factory on first access. Fragments of the same activity
     * that use activityViewModels get this same instance.
     */
    private val viewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. If the permission is refused, the button stays disabled and a
     * snackbar with the pairing wording's error text offers a shortcut to the app settings.
     */
    val requestPermissionLauncher =
        registerForActivityResult(
            SinglePermissionContract()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Uses currentBinding, so it expects the view to exist when the result is
                // delivered.
                currentBinding.pairCta.isEnabled = true
            } else {
                currentBinding.pairCta.isEnabled = false
                // Offers a shortcut to the app settings so the permission can be granted there
                with(viewModel.pairingWording) {
                    // makeSnackBar may return null; in that case the safe call shows nothing.
                    snackBarHelper.makeSnackBar(
                        currentBinding.root,
                        message = errorText,
                        bgColor = com.instabug.all.R.attr.colorPrimary,
                        actionButtonTitle = errorActionText,
                        actionButtonOnClick = { FileDownloader.launchApplicationSettings(requireContext()) },
                    )?.show()
                }
            }
        }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_start_pairing_process,
                container,
                false,
                null
            )
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart. Coming back from the permission dialog or from app settings
        // therefore re-checks the permission and can enable the button.
        checkGeoPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding.apply {
            pairCta.apply {
                text = wording.getOrKey("trusted_device_pair_cta")
                setOnClickListener { runPairClick() }
            }
            stepsTextView.layoutManager = LinearLayoutManager(context)
        }
        currentBinding.stepsTextView.adapter = associationStepsAdapter
        // The steps are shown in the order of this list.
        associationStepsAdapter.submitList(
            listOf(
                wording.getOrKey("trusted_device_pre_pairing_step1"),
                wording.getOrKey("trusted_device_pre_pairing_step2_geoloc"),
                wording.getOrKey("trusted_device_pre_pairing_step3"),
                wording.getOrKey("trusted_device_pre_pairing_step4"),
            )
        )
        // Disabled here because onViewCreated runs before onStart. Only the permission check or
        // the launcher callback turns the button on.
        currentBinding.pairCta.isEnabled = false
    }

    private fun runPairClick() {
        // Tracking happens on every click, before navigation and whichever destination follows.
        viewModel.trackStartPairingScreen()
        startDiscovery()
    }

    // Asks the user to turn Bluetooth on first, otherwise goes straight to car discovery
    private fun startDiscovery() {
        val state = bluetoothChecker.isBluetoothEnabled()
        // Every state other than ON, not just off, leads to the Bluetooth dialog.
        if (state != BluetoothState.ON) {
            // Both branches pass this screen's destination id along with the navigation action.
            findNavController().navigateSafe(
                R.id.startPairingProcessFragment,
                NavActionDirections(R.id.action_nav_toBluetoothDialogFragment)
            )
        } else {
            findNavController().navigateSafe(
                R.id.startPairingProcessFragment,
                NavActionDirections(R.id.action_nav_toDiscoveryCarsFragment)
            )
        }
    }

    /**
     * In the last branch the button keeps its current state until the launcher callback sets it.
     */
    fun checkGeoPermission() {
        if (geoPermissionChecker.checkSelfPermission()) {
            currentBinding.pairCta.isEnabled = true
        } else if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
            currentBinding.pairCta.isEnabled = false
            (activity as? TrustedDeviceActivity)?.askLocationPermissions()
        } else {
            requestPermissionLauncher.launch(ACCESS_FINE_LOCATION)
        }
    }

    companion object {

        fun newInstance(): StartPairingProcessFragment = StartPairingProcessFragment()
    }
}
