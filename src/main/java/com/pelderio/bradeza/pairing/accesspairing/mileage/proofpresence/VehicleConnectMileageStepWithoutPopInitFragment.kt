/*
 * Base for mileage steps that need no pop init: on view creation it binds screen content from the
 * subclass-assigned MileageScreenViewModel and initializes it, and the done click goes straight to
 * that ViewModel.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence

import android.os.Bundle
import android.view.View
import unnamed.MileageScreenViewModel
import unnamed.ProofPresenceFragment

abstract class VehicleConnectMileageStepWithoutPopInitFragment : ProofPresenceFragment() {

    lateinit var viewModelVehicleConnectMileageStepViewModel: MileageScreenViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModelVehicleConnectMileageStepViewModel.screenLiveData.observe(viewLifecycleOwner) {
            displayContentScreen(it)
        }

        viewModelVehicleConnectMileageStepViewModel.initScreen()
    }

    override fun onClick() {
        viewModelVehicleConnectMileageStepViewModel.clickOnDoneButton()
    }
}
