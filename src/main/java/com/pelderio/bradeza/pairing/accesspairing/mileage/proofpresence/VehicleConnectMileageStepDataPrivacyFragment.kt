/*
 * Concrete pop-init step: it takes the data-privacy ViewModel from viewModelFactory and leaves
 * navigate empty, because the pop-init response handler does the navigating.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence

import androidx.lifecycle.ViewModelProvider

internal open class VehicleConnectMileageStepDataPrivacyFragment : VehicleConnectMileageStepWithPopInitFragment() {

    override fun initViewModel() {
        vehicleConnectMileageDataPrivacyViewModel =
            ViewModelProvider(this, viewModelFactory).get(VehicleConnectMileageDataPrivacyViewModel::class.java)
    }

    override fun navigate() {
        // Navigation happens in handlePopInitResponse once the pop init succeeds.
    }
}
