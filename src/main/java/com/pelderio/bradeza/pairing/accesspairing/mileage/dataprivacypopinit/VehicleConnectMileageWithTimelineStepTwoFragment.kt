/*
 * Fills the shared base fragment's ViewModel slot with a step-specific ViewModel. When the base
 * fragment calls navigate, it forwards the popId navigation argument it received to the next
 * destination.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import unnamed.ActionToVehicleConnectMileageWithTimelineStepTwo
import unnamed.MileagePairingStepTwoViewModel
import unnamed.VehicleConnectMileageWithTimelineStepTwoFragmentArgs
import unnamed.navigateSafe

class VehicleConnectMileageWithTimelineStepTwoFragment : VehicleConnectMileageWithTimelineFragment() {

    val args: VehicleConnectMileageWithTimelineStepTwoFragmentArgs by navArgs()

    override fun initViewModel() {
        viewModelVehicleConnectMileageWithTimelineViewModel = ViewModelProvider(this, viewModelFactory).get(MileagePairingStepTwoViewModel::class.java)
    }

    override fun navigate() {
        val action = ActionToVehicleConnectMileageWithTimelineStepTwo()
        // A null popId stops navigation with an IllegalArgumentException instead of passing a null
        // argument on.
        val popId = args.popId
            ?: throw IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.")
        // The id goes into the action's own argument bundle under the same key it was read from.
        action.arguments.put("popId", popId)
        findNavController().navigateSafe(
            R.id.vehicleConnectMileageWithTimelineStepTwoFragment,
            action
        )
    }
}
