/*
 * Entry presentation screen: it uses SetUpPairingViewModel as the base class's view model, and
 * begin moves from this screen to the mileage data-privacy pop-in through a fixed action.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import unnamed.SetUpPairingViewModel
import unnamed.navigateSafe

class VehicleConnectMileagePresentScreenFragment : VehicleConnectMileagePresentFragment() {

    override fun initViewModel() {
        // Fragment-scoped, so the base class's observers and clicks all talk to this one instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SetUpPairingViewModel::class.java)
    }

    override fun navigate() {
        findNavController().navigateSafe(R.id.vehicleConnectMileagePresentScreenFragment,
            ActionOnlyNavDirections(R.id.action_vehicleConnectMileagePresentScreenFragment_to_mileageDataPrivacyPopInitFragment)
        )
    }
}
