/*
 * Drives the horn-and-lights screen. It exposes LiveData for command feedback, the information
 * panel, Bluetooth state and whether the car is in range, and hands horn, light and tracking
 * actions to use cases. Range updates are collected from construction through CarInRangeCollector.
 * Virtual-key callbacks are collected only after getVirtualKeyCarState is called, through
 * CarStateCollector, which writes range values and calls handleSuccess or handleError.
 * carStateLiveData merges Bluetooth and range changes into one CarState stream, and clearing the
 * view model resets the keyfob status.
 */
package com.accenture.myrenault.features.hornlights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.myrenault.R
import com.accenture.myrenault.domain.tracking.HornLightEvent
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.core.models.Car
import com.pelderio.myrui.error.model.ErrorFeedback
import fr.pelderio.sop.vk.VirtualKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.BlinkLightsUseCase
import unnamed.CarListCache
import unnamed.CarState
import unnamed.GetBluetoothLiveDataUseCase
import unnamed.GetHornLightWordingUseCase
import unnamed.GetVkInformationViewBLEUseCase
import unnamed.HonkHornUseCase
import unnamed.HornLightFeedback
import unnamed.HornLightWording
import unnamed.InformationViewUiModel
import com.pelderio.virtualkey.domain.usecase.common.IsVKStoredInDeviceUseCase
import unnamed.ObserveCarInRangeUseCase as ObserveCarInRange
import unnamed.ObserveVirtualKeyfobCallback
import unnamed.RegisterCarStatusCallbackUseCase
import unnamed.ResetVirtualKeyfobStatusUseCase
import unnamed.TrackHornLightEventUseCase
import unnamed.TrackHornLightScreenUseCase
import unnamed.VkInformationViewLUHLMapper
import unnamed.getCoroutineExceptionHandler

class HornLightViewModel(
    private val carListCache: CarListCache,
    private val getHornLightWordingUseCase: GetHornLightWordingUseCase,
    private val trackHornLightScreenUseCase: TrackHornLightScreenUseCase,
    private val blinkLightsUseCase: BlinkLightsUseCase,
    private val honkHornUseCase: HonkHornUseCase,
    private val getVkInformationViewBLEUseCase: GetVkInformationViewBLEUseCase,
    private val observeVirtualKeyfobCallback: ObserveVirtualKeyfobCallback,
    private val isVKStoredInDeviceUseCase: IsVKStoredInDeviceUseCase,
    private val vkInformationViewLUHLMapper: VkInformationViewLUHLMapper,
    private val trackHornLightEventUseCase: TrackHornLightEventUseCase,
    private val getBluetoothLiveDataUseCase: GetBluetoothLiveDataUseCase,
    private val resetVirtualKeyfobStatusUseCase: ResetVirtualKeyfobStatusUseCase,
    private val observeCarInRange: ObserveCarInRange,
    private val registerCarStatusCallbackUseCase: RegisterCarStatusCallbackUseCase
) : ViewModel() {
    /**
     * Written only by handleSuccess and handleError; the screen reads it through
     * virtualKeyHornLight.
     */
    private val hornLightFeedback = MutableLiveData<HornLightFeedback>()
    val virtualKeyHornLight: LiveData<HornLightFeedback> get() = hornLightFeedback
    private val informationViewUiModelState = MutableLiveData<InformationViewUiModel>()
    val informationViewUiModel: LiveData<InformationViewUiModel> get() = informationViewUiModelState

    /**
     * These getters call their use case or cache again on every read, so values are never stored
     * here.
     */
    val hornLightWording: HornLightWording get() = getHornLightWordingUseCase.execute()
    val currentCar: Car? get() = carListCache.getCurrentCar()
    /**
     * Blocks the calling thread on every read until the storage check finishes; with no current
     * car the VIN passed is null.
     */
    val isVkActivated: Boolean get() = runBlocking { isVKStoredInDeviceUseCase.execute(currentCar?.vin) }

    /**
     * Fetched once at construction, and reinitializeBLEStatus later posts into this same instance.
     */
    private val bluetoothStateState = getBluetoothLiveDataUseCase.execute()
    val bluetoothStateLiveData: LiveData<BluetoothState> = bluetoothStateState
    /**
     * Internal so both collectors can write to it: CarInRangeCollector uses setValue and
     * CarStateCollector uses postValue.
     */
    internal val carInRangeState = MutableLiveData<Boolean>()
    val carInRange: LiveData<Boolean> = carInRangeState
    /**
     * Each source lambda ignores its argument and rereads the current value, falling back to
     * UNKNOWN or false when unset. Because postValue is used, two changes posted before the main
     * thread runs collapse into the last CarState.
     */
    val carStateLiveData: MediatorLiveData<CarState> = MediatorLiveData<CarState>().apply {
        addSource(bluetoothStateLiveData) {
            val bluetoothState = bluetoothStateState.getValue() ?: BluetoothState.UNKNOWN
            carStateLiveData.postValue(CarState.BluetoothChanged(bluetoothState))
        }

        addSource(carInRange) {
            carStateLiveData.postValue(CarState.CarInRange(carInRangeState.getValue() ?: false))
        }
    }

    /**
     * This block comes after the property initializers, so carInRangeState already exists when the
     * collector starts writing to it.
     */
    init {
        observeCarInRange()
    }

    /**
     * The passed flag and the current carInRange value are handed over separately, and either
     * LiveData value may still be null; the mapped UI model is posted.
     */
    fun getVkInformationViewState(isCarInRange: Boolean) {
        val bluetoothState = bluetoothStateLiveData.getValue()
        val carInRangeValue = carInRange.getValue()
        val domain = getVkInformationViewBLEUseCase.execute(
            isCarInRange,
            bluetoothState,
            carInRangeValue)
        informationViewUiModelState.postValue(vkInformationViewLUHLMapper.mapDomainToUi(domain))
    }

    private fun observeCarInRange() {
        // Runs in viewModelScope with no exception handler, so collection ends when the view model
        // is cleared.
        viewModelScope.launch {
            observeCarInRange.execute().collect(CarInRangeCollector(this@HornLightViewModel))
        }
    }

    fun virtualKeyBlinkLights() = blinkLightsUseCase.execute()

    fun virtualKeyHonkHorn() = honkHornUseCase.execute()

    fun trackHornLightScreen() {
        trackHornLightScreenUseCase.execute()
    }

    fun trackHornLightEvent(hornLightEvent: HornLightEvent) {
        trackHornLightEventUseCase.execute(hornLightEvent)
    }

    /**
     * Each call starts one more collection and does not cancel earlier ones; an exception in the
     * flow ends collection and goes to catchException.
     */
    fun getVirtualKeyCarState() {
        val exceptionHandler = getCoroutineExceptionHandler(::catchException)

        viewModelScope.launch(exceptionHandler) {
            observeVirtualKeyfobCallback.execute().collect(CarStateCollector(this@HornLightViewModel))
        }
    }

    /**
     * The exception is not inspected; any failure shows the same generic error feedback.
     */
    @Suppress("UseExpressionBody")
    fun catchException(exception: Throwable) {
        viewModelScope.launch {
            handleError()
        }
    }

    override fun onCleared() {
        super.onCleared()
        resetVirtualKeyfobStatusUseCase.execute()
    }

    /**
     * Maps a reported command to a message resource; null or any other command leaves the feedback
     * unchanged. Example: Command.LIGHT posts the flash-light message.
     */
    internal fun handleSuccess(command: VirtualKey.Command?) {
        when (command) {
            VirtualKey.Command.HORN -> hornLightFeedback.postValue(
                HornLightFeedback.Message(R.string.label_vk_honk_horn_message)
            )
            VirtualKey.Command.LIGHT -> hornLightFeedback.postValue(
                HornLightFeedback.Message(R.string.label_vk_flash_light_message)
            )
            else -> Unit
        }
    }

    /**
     * Uses postValue, so it can be called from the collectors and from catchException on any
     * thread.
     */
    internal fun handleError() = hornLightFeedback.postValue(
        HornLightFeedback.Error(ErrorFeedback.generic())
    )

    fun registerCarStatusCallback() = registerCarStatusCallbackUseCase.execute()


    /**
     * Posts the checker's current enabled state, which also makes carStateLiveData post a new
     * BluetoothChanged state.
     */
    fun reinitializeBLEStatus(){
        val bluetoothChecker = getBluetoothLiveDataUseCase.getBluetoothChecker()
        bluetoothStateState.postValue(bluetoothChecker.isBluetoothEnabled())
    }
}
