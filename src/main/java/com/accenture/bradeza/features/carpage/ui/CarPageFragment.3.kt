package com.accenture.bradeza.features.carpage.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel
import unnamed.SnackBarHelper
import androidx.compose.runtime.MutableState as ValueHolder
import unnamed.WordingState
import kotlinx.coroutines.CoroutineScope as zk1

@ExperimentalComposeUiApi
class CarPageFragment : Fragment(), zk1 {

    companion object {
        fun newInstance(): CarPageFragment {
            return CarPageFragment()
        }
    }

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * viewModels() scopes both view models to this fragment, so they survive configuration changes
     * with it.
     */
    private val remoteLockViewModel: RemoteLockViewModel by viewModels()
    private val tyrePressureViewModel: GetTyrePressureViewModel by viewModels()

    private fun handleRemoteHornStartValue(gm: ValueHolder<WordingState>): WordingState {
        return gm.value
    }

    @Composable
    private fun HandleRemoteLightDKStart(
        scope: zk1,
        state: SheetState
    ) {
        HandleRemoteDKStart(scope, state, CarPageRemoteEnum.LIGHT, getRemoteLightViewModel())
    }

    @Composable
    private fun HandleRemoteLightStart(
        scope: zk1,
        state: SheetState
    ) {
        val gm = remember { getRemoteLightViewModel().remoteLightUiState }
        val wordingState = handleRemoteLightStartState(gm)
        // A null state leads to no success or error handling.
        if (wordingState != null) {
            // Loading shows nothing; every state other than Loading or Completed goes to the error
            // handler.
            when (wordingState) {
                is WordingState.Loading -> {}

                is WordingState.Completed -> {
                    handleRemoteSuccess(CarPageRemoteEnum.LIGHT, wordingState.message)
                }

                else -> {
                    handleRemoteError(
                        wordingState,
                        scope,
                        state,
                        CarPageRemoteEnum.LIGHT
                    )
                }
            }
        }
    }

    private fun handleRemoteLightStartState(gm: ValueHolder<WordingState?>): WordingState? {
        return gm.value
    }

    @Composable
    private fun HandleRemoteLockDKStart(
        scope: zk1,
        state: SheetState,
    ) {
        HandleRemoteDKStart(scope, state, CarPageRemoteEnum.LOCK, remoteLockViewModel)
    }

    @Composable
    private fun HandleRemoteLockStart(
        scope: zk1,
        state: SheetState,
    ) {
        // remember keeps the same holder across recompositions, so each recomposition reads the
        // current value from one holder.
        val gm = remember { remoteLockViewModel.remoteLockUiState }
        val wordingState = handleRemoteLockStartState(gm)
        if (wordingState != null) {
            when (wordingState) {
                is WordingState.Loading -> {}

                is WordingState.Completed -> {
                    handleRemoteSuccess(CarPageRemoteEnum.LOCK, wordingState.message)
                }

                else -> {
                    handleRemoteError(
                        wordingState,
                        scope,
                        state,
                        CarPageRemoteEnum.LOCK
                    )
                }
            }
        }
    }

    private fun handleRemoteLockStartState(gm: ValueHolder<WordingState?>): WordingState? {
        return gm.value
    }

    @Composable
    private fun HandleRemoteLockUnlockStatus() {
        val gm = remember { remoteLockViewModel.dkAllDoorsAreLocked }
        val value = handleRemoteLockUnlockStatusValue(gm)
        // Runs on every recomposition, pushing the current all-doors-locked value to the remote
        // view model each time.
        getRemoteViewModel().updateRemoteLockUnlockStatus(value)
    }

    private fun handleRemoteLockUnlockStatusValue(gm: ValueHolder<Boolean>): Boolean {
        return gm.value
    }

    @Composable
    private fun HandleRemoteUnlockDKStart(
        scope: zk1,
        state: SheetState,
    ) {
        HandleRemoteDKStart(scope, state, CarPageRemoteEnum.UNLOCK, getRemoteUnlockViewModel())
    }

    // Shows the pin code error sheet once, after a pin code error, while the sheet is visible.
    @Composable
    private fun HandleSrpPinCodeError(
        scope: zk1,
        state: SheetState,
    ) {
        val gm = remember { AbstractLaunchRemoteViewModel.nbPinCodeErrors }
        val value = handleSrpPinCodeErrorCount(gm)
        // The shown-once flag is shared state on AbstractLaunchRemoteViewModel, not per fragment,
        // so once set it suppresses this sheet for every CarPageFragment instance.
        if (value > 0 && state.isVisible && !AbstractLaunchRemoteViewModel.hasSeenBottomSheetError) {
            showBottomSheetPinCodeError(scope, state, AbstractLaunchRemoteViewModel.remoteEnumError)
            // Set right after showing so later recompositions, which still see a count above zero,
            // skip the sheet.
            AbstractLaunchRemoteViewModel.hasSeenBottomSheetError = true
        }
    }

    private fun handleSrpPinCodeErrorCount(gm: ValueHolder<Int>): Int {
        return gm.value
    }
}
