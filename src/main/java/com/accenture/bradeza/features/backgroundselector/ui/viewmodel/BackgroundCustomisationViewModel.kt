/*
 * Holds the background picker's state as three StateFlows: the UI model, a loading flag and an
 * optional snackbar message. initBackgroundCustomisation fetches and maps the assets in
 * viewModelScope. updateSelectedBackground records a pick, saves its asset name and reports
 * success or failure through the snackbar flow.
 */
package com.accenture.bradeza.features.backgroundselector.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.backgroundselector.domain.usecase.GetBackgroundCustomisationAssetsUseCase
import com.pelderio.myrui.composable.MessageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.BackGroundSelectionUiModel
import unnamed.BackgroundAssetMapper
import unnamed.BaseViewModel
import unnamed.GetSnackBarMessageUseCase
import unnamed.SelectedCarPageBackgroundSaver
import unnamed.SnackBarMessageUiState

class BackgroundCustomisationViewModel(
    private val saveBackgroundAssetNameUseCase: SelectedCarPageBackgroundSaver,
    private val getBackgroundCustomisationAssetsUseCase: GetBackgroundCustomisationAssetsUseCase,
    private val getSnackBarMessageUseCase: GetSnackBarMessageUseCase,
    private val uiMapper: BackgroundAssetMapper
) : BaseViewModel() {

    // Internal flows
    private val mutableBackgroundState = MutableStateFlow(BackGroundSelectionUiModel())
    /**
     * Read-only views of the mutable flows; only this class writes them.
     */
    val backgroundCustomisationState: StateFlow<BackGroundSelectionUiModel> = mutableBackgroundState

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * Null means there is no message to show; clearSnackBar returns the flow to that state.
     */
    private val mutableSnackBarMessage = MutableStateFlow<SnackBarMessageUiState?>(null)
    val snackBarMessageState: StateFlow<SnackBarMessageUiState?> = mutableSnackBarMessage

    fun clearSnackBar() {
        mutableSnackBarMessage.value = null
    }

    /**
     * The loading flag is set synchronously, so a caller that composes immediately afterwards sees
     * it. On failure, the previous UI model stays in place and the error message is posted. The
     * finally block clears loading in every outcome.
     */
    fun initBackgroundCustomisation() {
        mutableLoading.value = true
        viewModelScope.launch {
            try {
                val backgroundAssets = getBackgroundCustomisationAssetsUseCase.execute()
                mutableBackgroundState.value = uiMapper.mapToUi(backgroundAssets)
            } catch (t: Throwable) {
                catchException(it = t)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * position is always looked up in lightModeAssetsList. With two assets, position 1 selects
     * background_default2, while position 2 throws IndexOutOfBoundsException and ends with the
     * error message.
     */
    fun updateSelectedBackground(position: Int) {
        try {
            val selectedBackground  = mutableBackgroundState.value.lightModeAssetsList[position]
            mutableBackgroundState.value = mutableBackgroundState.value.copy(
                initialSelectedBackgroundIndex = position,
                selectedBackGroundAssetName = selectedBackground.assetName
            )
            // Saved after the state update, so if saving throws, the state already holds the new
            // selection while the error message is posted.
            saveBackgroundAssetNameUseCase.execute(selectedBackground.assetName)
            //show success snack bar
            mutableSnackBarMessage.value = SnackBarMessageUiState(type = MessageType.SUCCESS,
                message = getSnackBarMessageUseCase.execute(MessageType.SUCCESS))

        } catch (e: Throwable) {
            // show error message in snack bar
            mutableSnackBarMessage.value = SnackBarMessageUiState(type = MessageType.ERROR,
                message = getSnackBarMessageUseCase.execute(MessageType.ERROR))
        }
    }

   private fun catchException(it: Throwable) {
       mutableSnackBarMessage.value = SnackBarMessageUiState(type = MessageType.ERROR,
           message = getSnackBarMessageUseCase.execute(MessageType.ERROR))
   }
}
