/*
 * Drives virtual key activation for one screen, exposing progress through uiState and on-screen
 * wording through vkActivationUiState. Each public flow first posts Loading with the wording's
 * loading label, then fetches an SP info token and either creates or validates a key. On success,
 * the resulting id and the same token go to activateVirtualKey, which posts Idle or Error. On
 * failure, Error is posted with the reason. All results are posted from viewModelScope coroutines,
 * so observers receive them asynchronously.
 */
package com.pelderio.virtualkey.ui.feature.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelderio.virtualkey.domain.usecase.ActivateVirtualKeyUseCase
import com.pelderio.virtualkey.domain.usecase.CreateVirtualKeyUseCase
import com.pelderio.virtualkey.domain.usecase.useractivation.ValidateUserVirtualKeyUseCase
import com.pelderio.virtualkey.domain.usecase.useractivation.ValidationResult
import kotlinx.coroutines.launch
import unnamed.ActivateVirtualKeyTracker
import com.pelderio.virtualkey.domain.usecase.Outcome
import unnamed.SpInfoTokenUseCase
import unnamed.VerificationResult
import unnamed.VirtualKeyStrings
import unnamed.VkActivationWording
import unnamed.getCoroutineExceptionHandler

class VkActivationViewModel(
    getVkActivationWordingUseCase: VirtualKeyStrings,
    createVirtualKeyUseCase: CreateVirtualKeyUseCase,
    activateVirtualKeyUseCase: ActivateVirtualKeyUseCase,
    getSpInfoTokenUseCase: SpInfoTokenUseCase,
    validateUserVirtualKeyUseCase: ValidateUserVirtualKeyUseCase,
    trackActivateVirtualKeyActionUseCase: ActivateVirtualKeyTracker,
) : ViewModel() {

    private val wordingUseCase = getVkActivationWordingUseCase
    private val createUseCase = createVirtualKeyUseCase
    private val activateUseCase = activateVirtualKeyUseCase
    private val spInfoTokenUseCase = getSpInfoTokenUseCase
    private val validateUseCase = validateUserVirtualKeyUseCase
    private val trackUseCase = trackActivateVirtualKeyActionUseCase

    private val _uiState = MutableLiveData<ActivationState>()

    val uiState: LiveData<ActivationState>
        get() = _uiState

    /**
     * Wording is fetched lazily, when this LiveData first gets an active observer, and is emitted
     * once.
     */
    val vkActivationUiState: LiveData<VkActivationWording> = liveData {
        emit(wordingUseCase.execute())
    }

    /**
     * Runs in its own coroutine, so the caller's coroutine finishes before activation does. A
     * Failed outcome posts Error, and an Idle outcome replaces the earlier Loading with Idle.
     */
    private fun activateVirtualKey(rid: String, spInfoToken: String) {
        viewModelScope.launch {
            val result = activateUseCase(rid, spInfoToken)
            _uiState.postValue(
                when (result) {
                    is Outcome.Failed -> ActivationState.Error(result.reason)
                    is Outcome.Idle -> ActivationState.Idle
                },
            )
        }
    }

    fun createVirtualKey() {
        viewModelScope.launch {
            // Loading is posted before the token fetch, so the screen shows progress through both
            // the token fetch and the create call.
            _uiState.postValue(
                ActivationState.Loading(
                    wordingUseCase.execute().loadingLabel,
                ),
            )
            // One token per attempt, reused later by activateVirtualKey.
            val spInfoToken = spInfoTokenUseCase.execute()
            when (val result = createUseCase(spInfoToken)) {
                is VerificationResult.Success -> {
                    activateVirtualKey(result.rid, spInfoToken)
                }
                is VerificationResult.Failure -> {
                    _uiState.postValue(ActivationState.Error(result.reason))
                }
            }
        }
    }

    /**
     * Only records the tracking event; it does not start activation.
     */
    fun onActivateClickedTrackEvent() {
        trackUseCase.execute()
    }

    fun validateUserVirtualKey() {
        // Unlike createVirtualKey, this launch adds getCoroutineExceptionHandler() to its context;
        // the nested activateVirtualKey launch does not inherit it.
        viewModelScope.launch(context = getCoroutineExceptionHandler()) {
            _uiState.postValue(
                ActivationState.Loading(
                    wordingUseCase.execute().loadingLabel,
                ),
            )
            val spInfoToken = spInfoTokenUseCase.execute()
            when (val result = validateUseCase(spInfoToken)) {
                is ValidationResult.Success -> {
                    // The validated result's data is passed on as the rid for activation.
                    activateVirtualKey(result.data, spInfoToken)
                }
                is ValidationResult.Error -> {
                    _uiState.postValue(ActivationState.Error(result.message))
                }

                // Idle posts nothing, so uiState stays at Loading.
                ValidationResult.Idle -> Unit
            }
        }
    }
}
