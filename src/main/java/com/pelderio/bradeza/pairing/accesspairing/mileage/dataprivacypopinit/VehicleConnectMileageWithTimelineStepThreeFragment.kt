/*
 * Ends the mileage pairing flow by relaunching the main activity with a success extra and
 * finishing the current activity, instead of moving within the navigation graph. Its view setup
 * hides part of the base layout and asks the host to show its toolbar. It also sends the device
 * back button to that same exit.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.IntentProvider2
import unnamed.RemoteServicesKey

class VehicleConnectMileageWithTimelineStepThreeFragment : VehicleConnectMileageWithTimelineFragment() {

    @Inject
    lateinit var mainActivityIntentProvider: IntentProvider2

    override fun initViewModel() {
        viewModelVehicleConnectMileageWithTimelineViewModel = ViewModelProvider(this, viewModelFactory).get(RemoteServicesKey::class.java)
    }

    override fun navigate() {
        startActivity(
            mainActivityIntentProvider.provideIntent().apply {
                // NEW_TASK with CLEAR_TOP lets the relaunch reuse a running main activity and drop
                // whatever sits above it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("pairing_Success", true)
            }
        )
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.hideableView.visibility = View.GONE
        this.requireActivity().supportFragmentManager
            .setFragmentResult("show_toolbar_key", bundleOf())
        forcedHideInformationView = true
        // Handle device back action
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigate()
        }
    }

    companion object
}
