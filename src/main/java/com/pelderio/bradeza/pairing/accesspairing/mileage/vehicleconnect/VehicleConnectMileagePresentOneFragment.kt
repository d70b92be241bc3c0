/*
 * Step-one variant of the presentation screen: it puts a VehicleMileageStepOneViewModel into the
 * inherited field and, on begin, forwards its own popId argument to the step-one destination.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageStepWithoutPopInitFragment
import unnamed.MileageStepOneNavDirections
import unnamed.VehicleConnectMileagePresentOneFragmentArgs
import unnamed.VehicleMileageStepOneViewModel
import unnamed.navigateSafe

class VehicleConnectMileagePresentOneFragment : VehicleConnectMileageStepWithoutPopInitFragment() {

    val args: VehicleConnectMileagePresentOneFragmentArgs by navArgs()

    override fun initViewModel() {
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // the fragment itself.
        viewModelVehicleConnectMileageStepViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(VehicleMileageStepOneViewModel::class.java)
    }

    override fun navigate() {
        val directions = MileageStepOneNavDirections()
        // A missing popId throws here, so navigation never happens without it.
        val popId = args.popId
            ?: throw IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.")
        // The key must be "popId" because that is the argument name the destination reads.
        directions.argumentMap.put("popId", popId)
        findNavController().navigateSafe(
            R.id.vehicleConnectMileageStepOneFragment,
            directions
        )
    }
}
