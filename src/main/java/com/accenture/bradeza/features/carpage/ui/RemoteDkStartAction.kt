/*
 * Runs after a remote digital key command is started. It may trigger a calibration and tutorial
 * check, then shows a success snackbar whose dismissal is reported back to the fragment.
 */
package com.accenture.bradeza.features.carpage.ui

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum

internal class RemoteDkStartAction(
    private val carPageRemoteEnum: CarPageRemoteEnum,
    private val fragment: CarPageFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Only an unlock command checks calibration and tutorial status, and it does so before the
        // snackbar is shown.
        if (carPageRemoteEnum == CarPageRemoteEnum.UNLOCK) {
            fragment.virtualKeyViewModel.checkCalibrationAndTutorialStatus()
        }
        // If the fragment has no view yet, or its view is already destroyed, no snackbar appears
        // and the dismiss callback never runs.
        fragment.view?.let {
            fragment.snackBarHelper.successWithDismissCallback(
                it,
                fragment.carPageViewModel.getRemoteSuccessMessage(carPageRemoteEnum),
                { fragment.onSnackBarDismissedDK(carPageRemoteEnum) },
            )
        }
    }
}
