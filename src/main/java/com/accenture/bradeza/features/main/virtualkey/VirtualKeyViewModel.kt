/*
 * Drives the virtual key screen through two outputs. A UiState StateFlow prompts for calibration
 * or the tutorial. A one-shot Event channel signals the expiration alert and its acknowledgement.
 * Other coroutines keep the virtual key's current car id in line with the car list cache, using
 * the repository and use cases. Set carResource before calling getExpirationAlert or
 * saveDisplayedVkExpirationAlert. saveDisplayedVkExpirationAlert also reads expirationAlertModel,
 * which is first assigned in getExpirationAlert.
 */
package com.accenture.bradeza.features.main.virtualkey

import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.domain.GetVehicleByVinUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.virtualkey.domain.model.expirationalert.VirtualKeyAlertBannerType
import com.pelderio.virtualkey.domain.usecase.common.WipePendingRevokedSharedVirtualKeysUseCase
import com.pelderio.virtualkey.domain.usecase.expirationalert.GetExpirationAlertUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CalibrateDialogMapper
import unnamed.CalibrateLaterAnalytics
import unnamed.CalibrateNowTracker
import unnamed.CalibrationPopupWhenAppearTracker
import unnamed.CarListCache
import unnamed.CarRight
import unnamed.DestroyVirtualKeyUseCase
import unnamed.ExpirationAlertModel
import unnamed.ObserveCarInRangeUseCase
import unnamed.ResumeUseCase
import unnamed.SaveDisplayedVkExpirationAlertUseCase
import unnamed.SetCurrentCarIdUseCase
import unnamed.TutorialStatusUseCase
import unnamed.VirtualKeyAlertBanner
import unnamed.VirtualKeyCalibrationStringsProvider
import unnamed.VirtualKeyCalibrationUseCase
import unnamed.VirtualKeyFlowUseCase
import unnamed.VirtualKeyRepository
import unnamed.VkExpirationAlertWordingUseCase
import unnamed.toCarData

class VirtualKeyViewModel internal constructor(
    private val resumeUseCase: ResumeUseCase,
    private val destroyUseCase: DestroyVirtualKeyUseCase,
    private val setCurrentCarIdUseCase: SetCurrentCarIdUseCase,
    private val getVirtualKeyFlowUseCase: VirtualKeyFlowUseCase,
    private val getVkExpirationAlertWordingUseCase: VkExpirationAlertWordingUseCase,
    private val getExpirationAlertUseCase: GetExpirationAlertUseCase,
    private val saveDisplayedVkExpirationAlertUseCase: SaveDisplayedVkExpirationAlertUseCase,
    private val observeCarInRange: ObserveCarInRangeUseCase,
    private val wipeVirtualKeysUseCase: WipePendingRevokedSharedVirtualKeysUseCase,
    private val trackCalibrateNowActionInPopupUseCase: CalibrateNowTracker,
    private val trackCalibrateLaterActionInPopupUseCase: CalibrateLaterAnalytics,
    private val trackCalibrationPopupWhenAppearUseCase: CalibrationPopupWhenAppearTracker,
    private val carListCache: CarListCache,
    private val getVehicleByVinUseCase: GetVehicleByVinUseCase,
    private val getCalibrationPopupWordingUseCase: VirtualKeyCalibrationStringsProvider,
    private val lockUnlockMapper: CalibrateDialogMapper,
    private val getCalibrationStatusUseCase: VirtualKeyCalibrationUseCase,
    private val getTutorialStatusUseCase: TutorialStatusUseCase,
    private val virtualKeyRepository: VirtualKeyRepository,
) : BaseViewModel() {

    /**
     * Starts at Idle, and resetUiState puts it back there after the view has handled a prompt.
     */
    private val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Idle)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * This is a rendezvous channel, so send suspends until a collector receives. Through
     * receiveAsFlow, each event reaches only one collector.
     */
    private val eventChannel = Channel<Event>()
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var carResource: Resource<Car>
    lateinit var expirationAlertModel: ExpirationAlertModel

    /**
     * Turns the popup wording from the strings provider into a dialog model through the mapper,
     * and builds it fresh on each call.
     */
    private fun getCalibrationUiModel(): CustomDialogUiModel {
        val calibrationStringsProvider = getCalibrationPopupWordingUseCase.execute()
        return lockUnlockMapper.fromWordingToUiModel(calibrationStringsProvider)
    }

    /**
     * Calibration takes priority. When calibration is missing, the coroutine returns before the
     * tutorial check, so TutorialRequired is only set for a calibrated key. When both checks pass,
     * the state is left as it is.
     */
    fun checkCalibrationAndTutorialStatus() {
        viewModelScope.launch {
            if (!getCalibrationStatusUseCase.execute()) {
                mutableUiState.value = UiState.CalibrationRequired(
                    calibrationModel = getCalibrationUiModel()
                )
                return@launch
            }
            if (!getTutorialStatusUseCase.execute()) {
                mutableUiState.value = UiState.TutorialRequired
            }
        }
    }

    fun destroyVirtualKeyFob() {
        destroyUseCase.execute()
    }

    /**
     * Suspends until the event is collected, because the channel has no buffer.
     */
    suspend fun displayExpirationAlert(carVin: String) {
        eventChannel.send(Event.ExpirationAlertDisplayed)
    }

    fun getDigitalKeyExpirationAlertBannerWording(
        expirationAlertModel: ExpirationAlertModel,
    ): VirtualKeyAlertBanner {
        return getVkExpirationAlertWordingUseCase.execute(expirationAlertModel)
    }

    /**
     * carResource.data is read on the calling thread before the coroutine starts, and a null car
     * ends it without doing anything. The event is sent only when the fetched model's banner type
     * is something other than NO_ALERT.
     */
    fun getExpirationAlert() {
        val currentCar = carResource.data
        viewModelScope.launch {
            if (currentCar == null) return@launch
            expirationAlertModel = getExpirationAlertUseCase(currentCar)
            if (expirationAlertModel.virtualKeyAlertBannerType !=
                VirtualKeyAlertBannerType.NO_ALERT
            ) {
                displayExpirationAlert(currentCar.vin)
            }
        }
    }

    fun onCalibrateLaterClickedTrackEvent() {
        trackCalibrateLaterActionInPopupUseCase.execute()
    }

    fun onCalibrateNowClickedTrackEvent() {
        trackCalibrateNowActionInPopupUseCase.execute()
    }

    fun onCalibratePopupAppearTrackEvent() {
        trackCalibrationPopupWhenAppearUseCase.execute()
    }

    /**
     * The send runs in its own coroutine. The save therefore happens right away and does not wait
     * for the event to be collected.
     */
    fun onClickOnUnderstandCtaAlert() {
        viewModelScope.launch {
            eventChannel.send(Event.UnderstandClicked)
        }
        saveDisplayedVkExpirationAlert()
    }

    fun resetUiState() {
        mutableUiState.value = UiState.Idle
    }

    fun resumeVirtualKeyFob() {
        resumeUseCase.execute()
    }

    /**
     * Returns silently if the car data, the vkId or the endDate is null. Otherwise it records the
     * alert for the car's VIN with the flag true.
     */
    fun saveDisplayedVkExpirationAlert() {
        val carData = carResource.data ?: return
        val vkId = expirationAlertModel.vkId ?: return
        val expirationDate = expirationAlertModel.endDate ?: return

        saveDisplayedVkExpirationAlertUseCase.execute(
            carData.vin,
            vkId,
            expirationDate,
            expirationAlertModel.virtualKeyAlertBannerType,
            true,
        )
    }

    /**
     * Uses the current car's VIN from the cache. Only when the repository holds an entity for it
     * does this set that entity's carId as current and resume the fob.
     */
    fun setVirtualKeyCurrentCar() {
        viewModelScope.launch {
            val currentCarVin = carListCache.getCurrentCar()?.vin.orEmpty()
            virtualKeyRepository.getVirtualKeyEntity(currentCarVin)?.let {
                setCurrentCarIdUseCase.execute(it.carId)
                resumeVirtualKeyFob()
            }
        }
    }

    /**
     * The cache is written before setVirtualKeyCurrentCar runs, so the lookup sees the new car. A
     * vehicle lookup that returns null stores null as the current car data.
     */
    fun updateCurrentCarAndVKCarId(vin: String) {
        viewModelScope.launch {
            carListCache.setCurrentCarData(getVehicleByVinUseCase(vin)?.toCarData())
            setVirtualKeyCurrentCar()
        }
    }

    /**
     * collectLatest cancels the handling of a previous emission when a new one arrives. Only
     * PrimaryCarRight emissions act here. Here the fob is resumed directly, whether or not the
     * repository lookup started by setVirtualKeyCurrentCar finds an entity.
     */
    fun updateVirtualKeyCurrentCarIdWhenNeeded() {
        viewModelScope.launch {
            getVirtualKeyFlowUseCase.execute().collectLatest {
                if (it is CarRight.PrimaryCarRight) {
                    setVirtualKeyCurrentCar()
                    resumeVirtualKeyFob()
                }
            }
        }
    }

    // Wipes pending revoked shared keys each time the observed flow emits true.
    fun wipePendingRevokedKeys() {
        // The collection lasts until viewModelScope is cancelled, and each call starts another
        // collector.
        viewModelScope.launch {
            observeCarInRange.execute().collectLatest { should ->
                if (should) wipeVirtualKeysUseCase()
            }
        }
    }

    /**
     * One-shot signals delivered through events.
     */
    sealed interface Event {
        object ExpirationAlertDisplayed : Event
        object UnderstandClicked : Event
    }

    /**
     * Persistent screen states exposed through uiState.
     */
    sealed class UiState {
        object Idle : UiState()
        object TutorialRequired : UiState()
        data class CalibrationRequired(val calibrationModel: CustomDialogUiModel) : UiState()
    }
}
