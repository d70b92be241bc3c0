package com.accenture.bradeza.features.carpage.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider as z
import com.accenture.bradeza.features.carpage.ui.composable.HandleRemoteDK
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ErrorCardModel
import unnamed.SnackBarHelper

@ExperimentalComposeUiApi
open class CarPageFragment : Fragment(), CoroutineScope {

    companion object {
        fun newInstance(): CarPageFragment {
            return CarPageFragment()
        }
    }

    /**
     * Must be assigned before any handler runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snackBarHelper: SnackBarHelper

    lateinit var viewModelFactory: z.Factory

    @Composable
    private fun HandleCalibrationAndTutorialStatus() {
        // Observe UI state for calibration requirement.
        val uiState by getVirtualKeyViewModel().uiState.collectAsState()

        // Handle uiState changes
        when (uiState) {
            is VirtualKeyViewModel.CalibrationStatus.CalibrationRequired -> {
                // Without the reset, any composition that still read CalibrationRequired would
                // show the popup again.
                showCalibrationPopup((uiState as VirtualKeyViewModel.CalibrationStatus.CalibrationRequired).calibrationModel)
                // Reset the UI state after handling the calibration
                getVirtualKeyViewModel().resetUiState()
            }
            is VirtualKeyViewModel.CalibrationStatus.TutorialRequired -> {
                // Without the reset, any composition that still read TutorialRequired would start
                // the tutorial again.
                showTutorial()
                // Reset the UI state after handling the tutorial
                getVirtualKeyViewModel().resetUiState()
            }
            else -> {}
        }
    }

    @Composable
    private fun HandleChargeInstantStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        val errorHandler =
            remember { getInstantChargeViewModel().longPollUiState }.value
        errorHandler?.let {
            when (it) {
                is ErrorCardModel.Completed -> {
                    // requireView throws if the fragment has no view, so this must run while the
                    // view exists.
                    snackBarHelper.success(requireView(), it.message)
                    // The dashboard reload uses the vin held in carPageUiState at this moment.
                    getCarPageViewModel().getDashboard(getCarPageViewModel().carPageUiState.value.vin)
                }
                else -> {
                    // Closing is allowed before the error is pushed and the sheet opened, so the
                    // user can dismiss the error sheet.
                    getBottomSheetViewModel().allowBottomSheetCloseState.value = true
                    getBottomSheetViewModel().updateBottomSheetUiStateError(
                        it,
                        CarPageRemoteEnum.INSTANT_CHARGE
                    )
                    showBottomSheet(scope, bottomSheetState)
                }
            }
            // Clearing runs for both branches, so each long-poll result is shown once and a later
            // composition sees null.
            getInstantChargeViewModel().clear()
        }
    }

    /**
     * Handles the observation of the hvac endpoint error state and updates the view.
     */
    @Composable
    private fun HandleHvacStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        val errorHandler =
            remember { getHvacViewModel().longPollUiState }.value

        errorHandler?.let {
            when (it) {
                is ErrorCardModel.Completed -> {
                    // The HVAC result is cleared only when the snackbar is dismissed, so the
                    // remotes refresh and clear happen together, after the message has been seen.
                    snackBarHelper.successWithDismissCallback(
                        requireView(),
                        it.message
                    ) {
                        triggerRemotesCall()
                        getHvacViewModel().clear()
                    }
                }
                else -> {
                    getBottomSheetViewModel().allowBottomSheetCloseState.value = true
                    getBottomSheetViewModel().updateBottomSheetUiStateError(
                        it,
                        CarPageRemoteEnum.HVAC
                    )
                    showBottomSheet(scope, bottomSheetState)
                    getHvacViewModel().clear()
                }
            }
        }
    }

    /**
     * Manage Response by showing Success/Error SnackBar.
     */
    @Composable
    private fun HandleHvacSnackBar() {
        val response = remember { getHvacViewModel().postHvacResponseState }.value
        response?.let {
            val wordings = getHvacViewModel().getHvacWording()
            if (it.isSuccess) {
                snackBarHelper.success(requireView(), wordings.postHvacSuccess)
            } else {
                snackBarHelper.error(requireView(), wordings.postHvacError)
            }
            // Nulling the response makes it one-shot, so one success or error snackbar is shown
            // per post.
            getHvacViewModel().postHvacResponseState.value = null
        }
    }

    @Composable
    private fun HandleRemoteDKStart(
        scope: CoroutineScope,
        bottomSheetState: SheetState,
        carPageRemoteEnum: CarPageRemoteEnum,
        abstractLaunchRemoteViewModel: AbstractLaunchRemoteViewModel
    ) {
        HandleRemoteDK(
            scope,
            bottomSheetState,
            carPageRemoteEnum,
            getBottomSheetViewModel(),
            abstractLaunchRemoteViewModel,
            { enum: CarPageRemoteEnum, isActivated: Boolean ->
                getRemoteViewModel().toggleRemoteActivated(enum, isActivated)
            },
            {
                // Lock/unlock refreshes the whole dashboard for the current vin, while every other
                // remote only re-triggers the remotes call.
                if (carPageRemoteEnum != CarPageRemoteEnum.REMOTE_LOCK_UNLOCK) {
                    triggerRemotesCall()
                } else {
                    getCarPageViewModel().getDashboard(getCarPageViewModel().carPageUiState.value.vin)
                }
            }
        ) {
            // Runs when the remote's success snackbar is dismissed, keyed by the same remote enum.
            onSnackBarDismissedDK(carPageRemoteEnum)
        }
    }

    /**
     * Runs the remote horn flow through [HandleRemoteDKStart].
     */
    @Composable
    private fun HandleRemoteHornDKStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        HandleRemoteDKStart(
            scope,
            bottomSheetState,
            CarPageRemoteEnum.HORN,
            getRemoteHornViewModel()
        )
    }

    /**
     * We observe if the Remote Horn Activated...
     * if we are having an error
     * we pass it to the BottomSheet.
     */
    @Composable
    private fun HandleRemoteHornStart(scope: CoroutineScope, bottomSheetState: SheetState) {
        // Loading is ignored and not cleared, so only Completed and error states reach the
        // handlers.
        val errorHandler = remember { getRemoteHornViewModel().remoteHornUiState }.value
        errorHandler?.let { errorCardModel ->
            when (errorCardModel) {
                is ErrorCardModel.Completed -> {
                    handleRemoteSuccess(CarPageRemoteEnum.HORN, errorCardModel.message)
                }
                is ErrorCardModel.Loading -> {
                    // Nothing to do while loading
                }
                else -> {
                    handleRemoteError(errorCardModel, scope, bottomSheetState, CarPageRemoteEnum.HORN)
                }
            }
        }
    }
}
