/*
 * Builds the modal bottom sheet for car remote commands and reacts to the outcome of a remote
 * command. bottomSheet reads a shared close-permission flag and the shared command-sent flag, then
 * creates a sheet state that refuses value changes while closing is not allowed. It returns that
 * state with the scope of the sheet, so callers can show or hide it later. The sheet is drawn only
 * while its state is visible, and an action click waits until the dismiss job has finished.
 * HandleRemoteDK watches remoteDKSuccess and branches into a success path or an error path that
 * reopens the sheet.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.BottomSheet
import com.pelderio.myrui.composable.BottomSheetUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import unnamed.MyBrandThemeProvider
import unnamed.WordingState

/**
 * Composable function that holds the logic for the bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    allowBottomSheetCloseState: MutableState<Boolean>,
    bottomSheetUiState: BottomSheetUiModel<CarPageRemoteUiModel>,
    dismissBottomSheet: (CoroutineScope) -> (CoroutineScope, SheetState) -> Job,
    onBottomSheetActionClick: (CoroutineScope) -> (CoroutineScope, SheetState, CarPageRemoteUiModel?, BottomSheetActionButton) -> Unit,
    offset: Float,
    onBodyTextClick: ((String) -> Unit)? = null
): Pair<SheetState, CoroutineScope> {

    // remember with no keys keeps the first MutableState it receives, so later recompositions keep
    // reading that first object even if the caller passes a different one.
    val allowCloseState = remember { allowBottomSheetCloseState }

    // The flag is read from the class itself rather than from an instance, so every caller shares
    // one MutableState<Boolean?>.
    val remoteCommandHasBeenSentSuccessfully = remember { AbstractLaunchRemoteViewModel.remoteCommandHasBeenSentSuccessfully }
    // Only an explicit false forces closing to be allowed; null and true leave the flag unchanged.
    if (bottomSheetRemoteSent(remoteCommandHasBeenSentSuccessfully) == false) {
        allowBottomSheetCloseState.value = true
    }

    // skipPartiallyExpanded makes the sheet move directly between hidden and expanded.
    // confirmValueChange is consulted before each sheet value change and refuses it while the flag
    // is false, so the sheet cannot be swiped away then.
    val state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            bottomSheetCloseAllowed(allowCloseState)
        }
    )

    // Reading the flag here subscribes this composable to it, so a change recomposes the sheet and
    // passes the new value to BottomSheet.
    val allowBottomSheetClose = bottomSheetCloseAllowed(allowCloseState)

    // The wrapper lambda is remembered per callback instance, so the same lambda is reused until
    // dismissBottomSheet itself changes.
    val cant = remember(dismissBottomSheet) { { scope: CoroutineScope -> dismissBottomSheet(scope) } }

    val onActionButtonClick = remember(onBottomSheetActionClick) { { scope: CoroutineScope -> onBottomSheetActionClick(scope) } }

    // The state is paired with the scope of bottomSheetForRemote, so outside code can drive the
    // sheet with a scope that belongs to it.
    return state to bottomSheetForRemote(
        state = state,
        model = bottomSheetUiState,
        allowBottomSheetClose = allowBottomSheetClose,
        dismissBottomSheet = cant,
        onBottomSheetActionClick = onActionButtonClick,
        offset = offset,
        onBodyTextClick = onBodyTextClick
    )
}

private fun bottomSheetCloseAllowed(allowBottomSheetCloseState: MutableState<Boolean>): Boolean {
    return allowBottomSheetCloseState.value
}

/**
 * Passes the nullable value through unchanged; callers compare it with false rather than negating
 * it.
 */
private fun bottomSheetRemoteSent(remoteCommandHasBeenSentSuccessfully: MutableState<Boolean?>): Boolean? {
    return remoteCommandHasBeenSentSuccessfully.value
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun bottomSheetForRemote(
    state: SheetState,
    model: BottomSheetUiModel<CarPageRemoteUiModel>,
    allowBottomSheetClose: Boolean,
    dismissBottomSheet: (CoroutineScope) -> (CoroutineScope, SheetState) -> Job,
    onBottomSheetActionClick: (CoroutineScope) -> (CoroutineScope, SheetState, CarPageRemoteUiModel?, BottomSheetActionButton) -> Unit,
    offset: Float,
    onBodyTextClick: ((String) -> Unit)?,
): CoroutineScope {

    // This scope is tied to this composable, and its jobs are cancelled when the composable leaves
    // composition.
    val scope = rememberCoroutineScope()

    // The sheet is only composed while visible, so it appears only after some caller shows it, as
    // handleRemoteDKError does.
    if (state.isVisible) {
        // The negative y offset lifts the sheet; for example, an offset of 56f moves it 56 dp
        // upward.
        ModalBottomSheet(
            modifier = Modifier.absoluteOffset(y = -offset.dp).setTagAndId("bottomSheetForRemote"),
            onDismissRequest = { dismissBottomSheet(scope)(scope, state) },
            sheetState = state,
            containerColor = MyBrandThemeProvider.semanticColors.bgSurface,
            scrimColor = Color.Black.copy(alpha = 0.7f),
            content = {
                BottomSheet(
                    model,
                    allowBottomSheetClose,
                    {
                        // The Job returned by the dismiss call is ignored here because nothing
                        // follows the close.
                        dismissBottomSheet(scope)(scope, state)
                    },
                    { type, actionButton ->
                        // The action is run once the sheet has been dismissed
                        dismissBottomSheet(scope)(scope, state).invokeOnCompletion {
                            // invokeOnCompletion also fires when the dismiss job is cancelled or
                            // fails, so the action still runs in those cases.
                            onBottomSheetActionClick(scope)(scope, state, type, actionButton)
                        }
                    },
                    onBodyTextClick?.let { click -> { text: String? -> click(text.orEmpty()) } }
                )
            }
        )
    }

    return scope
}


/**
 * Handler used to observe the remote DK state of the launch remote view model and execute the desired action depending on the received status
 */
@Composable
fun HandleRemoteDK(
    scope: CoroutineScope,
    bottomSheetState: SheetState,
    carPageRemoteEnum: CarPageRemoteEnum,
    bottomSheetViewModel: BottomSheetViewModel,
    abstractLaunchRemoteViewModel: AbstractLaunchRemoteViewModel,
    toggleRemoteActivated: (CarPageRemoteEnum, Boolean) -> Unit,
    onSuccess: () -> Unit,
    onSnackBarDismissed: () -> Unit
) {
    val remoteDKSuccess = remember { abstractLaunchRemoteViewModel.remoteDKSuccess }
    // A null value does nothing. Because the handlers run during composition, they run again on
    // every recomposition while the value is non-null.
    remoteDKSuccess.value?.let { success ->
        if (success) {
            handleRemoteDKSuccess(
                carPageRemoteEnum,
                toggleRemoteActivated,
                abstractLaunchRemoteViewModel,
                onSuccess
            )
        } else {
            handleRemoteDKError(
                WordingState.Idle,
                scope,
                bottomSheetState,
                carPageRemoteEnum,
                bottomSheetViewModel,
                abstractLaunchRemoteViewModel,
                onSnackBarDismissed
            )
        }
    }
}

private fun handleRemoteDKError(
    wordingState: WordingState,
    scope: CoroutineScope,
    sheetState: SheetState,
    remoteData: CarPageRemoteEnum,
    bottomSheetViewModel: BottomSheetViewModel,
    abstractLaunchRemoteViewModel: AbstractLaunchRemoteViewModel,
    onSnackBarDismissed: () -> Unit
) {
    // Closing is allowed before the sheet is reshown, so the error sheet is not locked open by
    // confirmValueChange.
    bottomSheetViewModel.allowBottomSheetCloseState.value = true
    bottomSheetViewModel.updateBottomSheetUiStateError(wordingState, remoteData)
    // show is suspending, so it is launched; onSnackBarDismissed and the clearing run before the
    // animation ends.
    scope.launch {
        sheetState.show()
    }
    onSnackBarDismissed()
    clearRemoteViewModel(remoteData, abstractLaunchRemoteViewModel)
}

private fun handleRemoteDKSuccess(
    remoteData: CarPageRemoteEnum,
    toggleRemoteActivationState: (CarPageRemoteEnum, Boolean) -> Unit,
    abstractLaunchRemoteViewModel: AbstractLaunchRemoteViewModel,
    onSuccess: () -> Unit
) {
    // true marks this remote as activated before the success callback runs and the view model is
    // cleared.
    toggleRemoteActivationState(remoteData, true)
    onSuccess()
    clearRemoteViewModel(remoteData, abstractLaunchRemoteViewModel)
}

fun clearRemoteViewModel(
    carPageRemoteEnum: CarPageRemoteEnum,
    abstractLaunchRemoteViewModel: AbstractLaunchRemoteViewModel
) {
    // LIGHT, HORN, LOCK and UNLOCK all call clear; any other value leaves the view model
    // untouched.
    when (carPageRemoteEnum) {
        CarPageRemoteEnum.LIGHT -> abstractLaunchRemoteViewModel.clear()
        CarPageRemoteEnum.HORN -> abstractLaunchRemoteViewModel.clear()
        CarPageRemoteEnum.LOCK -> abstractLaunchRemoteViewModel.clear()
        CarPageRemoteEnum.UNLOCK -> abstractLaunchRemoteViewModel.clear()
        else -> Unit
    }
}
