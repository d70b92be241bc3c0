/*
 * Fills the shared base fragment's ViewModel slot with a step-specific ViewModel and, when the
 * base fragment calls navigate, moves on to the proof-of-presence destination.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import unnamed.MileagePairingStepOneUnderstandViewModel
import unnamed.navigateSafe

class VehicleConnectMileageWithTimelineStepOneFragment : VehicleConnectMileageWithTimelineFragment() {

    override fun initViewModel() {
        viewModelVehicleConnectMileageWithTimelineViewModel = ViewModelProvider(this, viewModelFactory).get(MileagePairingStepOneUnderstandViewModel::class.java)
    }

    override fun navigate() {
        // The direction is action-only, so no arguments are carried to the next screen.
        findNavController().navigateSafe(
            R.id.mileageDataPrivacyPopInitFragment,
            ActionOnlyNavDirections(R.id.action_mileageDataPrivacyPopInitFragment_to_mileageProofPresenceFragment)
        )
    }
}
