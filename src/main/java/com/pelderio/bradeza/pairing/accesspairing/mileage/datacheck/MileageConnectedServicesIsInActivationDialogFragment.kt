/*
 * Dialog that shows content with an image, driven by the connected-services activation view model,
 * and simply closes itself when asked to navigate.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck

import androidx.lifecycle.ViewModelProvider
import unnamed.ConnectedServicesActivationViewModel as MileageConnectedServicesInActivationViewModel

open class MileageConnectedServicesIsInActivationDialogFragment : PresentContentWithImageDialogFragment() {

    override fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MileageConnectedServicesInActivationViewModel::class.java)
    }

    /**
     * Leaving this dialog only dismisses it, returning to whatever screen lies beneath.
     */
    override fun navigate() {
        this.dismiss()
    }

    companion object {
        fun newInstance(): PresentContentWithImageDialogFragment =
            MileageConnectedServicesIsInActivationDialogFragment()
    }

}
