/*
 * Drives the calibration screens through one state stream, fed by car-in-range updates,
 * calibration status events and calls from the UI. The one-shot wording LiveData runs beside it.
 * Both flows are collected in viewModelScope from init, so they run until the view model is
 * cleared. Loading and error texts are read from calibrationViewState and are empty until that
 * wording has been emitted to an active observer.
 */
package com.pelderio.virtualkey.ui.feature.calibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import fr.pelderio.sop.vk.CalibrationStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CalibrateVirtualKeyUseCase
import unnamed.CalibrateVkScreenTracker
import unnamed.CalibrationContentMapper
import unnamed.CalibrationUiMapper
import unnamed.CarStatusEvent
import unnamed.EventLiveData
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallback
import unnamed.VirtualKeyWordingMapper
import unnamed.getCoroutineExceptionHandler

internal class VKCalibrationViewModel @Inject constructor(
    getVKCalibrationWordingUseCase: CalibrationContentMapper,
    calibrateVirtualKeyUseCase: CalibrateVirtualKeyUseCase,
    observeCarStatusCallback: ObserveCarStatusCallback,
    getVKCalibrationSuccessWordingUseCase: VirtualKeyWordingMapper,
    trackCalibrationSuccessScreenWhenAppearUseCase: CalibrateVkScreenTracker,
    observeCarInRange: ObserveCarInRangeUseCase,
    mapper: CalibrationUiMapper,
) : ViewModel() {
    private val wordingUseCase: CalibrationContentMapper = getVKCalibrationWordingUseCase
    private val calibrateUseCase: CalibrateVirtualKeyUseCase = calibrateVirtualKeyUseCase
    private val carStatusCallback: ObserveCarStatusCallback = observeCarStatusCallback
    private val successWordingUseCase = getVKCalibrationSuccessWordingUseCase
    private val trackSuccessScreenUseCase = trackCalibrationSuccessScreenWhenAppearUseCase
    private val carInRangeUseCase = observeCarInRange
    private val mapper = mapper

    /**
     * The builder runs only once an observer is active, emits one mapped model and keeps it; its
     * value is null before that.
     */
    val calibrationViewState = liveData {
        mapper.fromWordingToUiModel(wordingUseCase.execute()).run {
            emit(this)
        }
    }

    private val _calibrationUiState = EventLiveData<CalibrationState>()
    val calibrationUiState: LiveData<CalibrationState> get() = _calibrationUiState

    init {
        observeCarInRange()
        observerVirtualKeyCarStatus()
    }

    private fun observeCarInRange() {
        viewModelScope.launch {
            // Each range update overwrites the state, so a car coming into range replaces even
            // Error or Loading with Success.
            carInRangeUseCase.execute().collect { isCarInRange ->
                if (isCarInRange) {
                    _calibrationUiState.value = CalibrationState.Success
                } else {
                    _calibrationUiState.value = CalibrationState.Idle
                }
            }
        }
    }

    private fun observerVirtualKeyCarStatus() {
        // Any exception in the status collection ends that collection and sets Error through
        // catchException.
        val exceptionHandler = getCoroutineExceptionHandler { catchException() }
        viewModelScope.launch(exceptionHandler) {
            carStatusCallback.execute().collect { eventListener ->
                if (eventListener is CarStatusEvent.OnCalibrationStatus) {
                    // Only COMPLETED and FAILED change the state; other statuses and other event
                    // types are ignored.
                    when (eventListener.calibrationStatus) {
                        CalibrationStatus.COMPLETED -> _calibrationUiState.value = CalibrationState.Cancelled
                        CalibrationStatus.FAILED -> _calibrationUiState.value =
                            CalibrationState.Error(calibrationViewState.value?.error.orEmpty())
                        else -> {
                        }
                    }
                }
            }
        }
    }
    fun calibrateVirtualKey() {
        // Loading is set before the use case starts, so observers see it before any resulting
        // status event.
        _calibrationUiState.value = CalibrationState.Loading(calibrationViewState.value?.loadingText.orEmpty())
        calibrateUseCase.execute()
    }

    fun catchException() {
        _calibrationUiState.value = CalibrationState.Error(calibrationViewState.value?.error.orEmpty())
    }

    /**
     * Uses the same mapper as the calibration wording; the fragment reads it once through its lazy
     * uiModel.
     */
    fun getCalibrationSuccessWording() = successWordingUseCase.execute().let { wording ->
        mapper.fromWordingToUiModel(wording)
    }

    override fun onCleared() {
        super.onCleared()
        _calibrationUiState.value = CalibrationState.Started
    }

    fun onSuccessScreenAppearTrackEvent() {
        // Called by the fragment on each view creation.
        trackSuccessScreenUseCase.execute()
    }
}
