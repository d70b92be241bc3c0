/*
 * Backs a car status screen by publishing two tiles as LiveData: an EV programme tile and a
 * battery settings tile, each built by passing a domain state through carStatusMapper. The EV tile
 * is written by getTiles, getEVState and catchException, so whichever write lands last is what
 * observers see. Battery settings come from a flow collected in viewModelScope, and a failure
 * clears that tile to null. The other methods hand straight off to use cases for preferences,
 * remote config, pairing, review prompts and analytics, and keep no state of their own.
 */
package com.accenture.bradeza.features.carstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import com.accenture.myrenault.features.carstatus.domain.GetEvBatterySettingsStateUseCase
import com.accenture.myrenault.features.carstatus.domain.GetEvStateUseCase
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.accesspairing.onboard.PairingStepEnum
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BatteryTileUiModel
import unnamed.BrandAppChecker
import unnamed.CarItem
import unnamed.CarBoundView
import unnamed.CarPageTracking
import unnamed.CarStatusMapper
import unnamed.GenerateCarItemHelper
import unnamed.GetCurrentVinUseCase
import unnamed.GetEvEligibilityUseCase
import unnamed.GetPreferencesBooleanUseCase
import unnamed.GetPreferencesStringUseCase
import unnamed.GetRemoteConfigBooleanUseCase
import unnamed.HandleEvProgrammeExceptionUseCase
import unnamed.InAppReviewManager
import unnamed.IsTrustedDeviceAvailableUseCase
import unnamed.RemoteConfig
import unnamed.RetrieveListCarsUseCase
import androidx.lifecycle.MutableLiveData
import unnamed.TileUiModel
import unnamed.TrackCarStatusOnActivateDataSharingUseCase
import unnamed.TrackCarStatusOnAddCarClickUseCase
import unnamed.TrackCarStatusOnAdvicesClickUseCase
import unnamed.TrackCarStatusOnCarQuotationClickUseCase
import unnamed.TrackCarStatusOnCharacteristicsClickUseCase
import unnamed.TrackCarStatusOnChargeHistoryClickUseCase
import unnamed.TrackCarStatusOnNoPairingClickUseCase
import unnamed.TrackCarStatusOnRemoveCarClickUseCase
import unnamed.TrackCarStatusScreenUseCase
import unnamed.findOnboardStep
import unnamed.getCoroutineExceptionHandler
import unnamed.toCarBoundView

class CarStatusViewModel(
    private val remoteConfig: RemoteConfig,
    private val inAppReviewManager: InAppReviewManager,
    private val brandAppChecker: BrandAppChecker,
    private val generateCarItemHelper: GenerateCarItemHelper,
    private val carPageTracking: CarPageTracking,
    private val getCurrentVinUseCase: GetCurrentVinUseCase,
    private val getPreferencesStringUseCase: GetPreferencesStringUseCase,
    private val getPreferencesBooleanUseCase: GetPreferencesBooleanUseCase,
    private val isTrustedDeviceAvailableUseCase: IsTrustedDeviceAvailableUseCase,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
    private val trackCarStatusScreenUseCase: TrackCarStatusScreenUseCase,
    private val trackCarStatusOnCharacteristicsClickUseCase: TrackCarStatusOnCharacteristicsClickUseCase,
    private val trackCarStatusOnAdvicesClickUseCase: TrackCarStatusOnAdvicesClickUseCase,
    private val trackCarStatusOnRemoveCarClickUseCase: TrackCarStatusOnRemoveCarClickUseCase,
    private val trackCarStatusOnChargeHistoryClickUseCase: TrackCarStatusOnChargeHistoryClickUseCase,
    private val trackCarStatusOnCarQuotationClickUseCase: TrackCarStatusOnCarQuotationClickUseCase,
    private val trackCarStatusOnAddCarClickUseCase: TrackCarStatusOnAddCarClickUseCase,
    private val trackCarStatusOnActivateDataSharingUseCase: TrackCarStatusOnActivateDataSharingUseCase,
    private val trackCarStatusOnNoPairingClickUseCase: TrackCarStatusOnNoPairingClickUseCase,
    private val retrieveListCarsUseCase: RetrieveListCarsUseCase,
    private val getEvEligibilityUseCase: GetEvEligibilityUseCase,
    private val getEvSettingsUseCase: GetEvStateUseCase,
    private val handleEvProgrammeExceptionUseCase: HandleEvProgrammeExceptionUseCase,
    private val getEvBatterySettingsUseCase: GetEvBatterySettingsStateUseCase,
    private val carStatusMapper: CarStatusMapper,
) : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()
    // Single source for the EV tile: getTiles writes it synchronously, while getEVState and
    // catchException write it from coroutines, so concurrent requests overwrite one another in
    // completion order.
    private val tileMutableLiveData = MutableLiveData<TileUiModel>()
    // Holds null after catchEVBatterySettingsException runs, so observers of
    // tileBatterySettingsLiveData must accept a null value.
    private val tileBatterySettingsMutableLiveData = MutableLiveData<BatteryTileUiModel>()

    // Read-only view of the tile, so only this class can publish new values.
    val tileLiveData: LiveData<TileUiModel>
        get() = tileMutableLiveData

    val tileBatterySettingsLiveData: LiveData<BatteryTileUiModel>
        get() = tileBatterySettingsMutableLiveData

    fun getCarItemFromPairingStepEnum(pairingStepEnum: PairingStepEnum): CarItem =
        generateCarItemHelper.make(pairingStepEnum)

    // The onboarding step depends on remote config and on whether the pairing carousel was already
    // seen, which is read as a boolean preference under that fixed key.
    fun getPairingStepEnum(carBoundView: CarBoundView): PairingStepEnum = carBoundView.findOnboardStep(
        remoteConfig,
        getPreferencesBooleanUseCase.execute("HAS_ALREADY_SEEN_THE_PAIRING_CAROUSEL")
    )

    // Eligibility is computed synchronously and assigned with value, which LiveData only accepts
    // on the main thread, so callers must be on it.
    fun getTiles(car: Car, isGarageAlreadyFull: Boolean) {
        val state = getEvEligibilityUseCase.invoke(car, isGarageAlreadyFull)
        tileMutableLiveData.value = carStatusMapper.mapDomainToUiModel(state)
    }

    // The garage is full once it holds 15 cars.
    fun observeGarageCapacity(): LiveData<Boolean> =
        retrieveListCarsUseCase.getCarList().map { cars ->
            cars.size == 15
        }.toLiveData()

    // Calls super first, then clears the composite so no Rx subscription outlives the view model.
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun shouldShowTrustedDevice(carBoundView: CarBoundView): Boolean =
        isTrustedDeviceAvailableUseCase.execute(carBoundView)

    fun trackCarStatusScreen() = trackCarStatusScreenUseCase.execute(
        carPageTracking.getCurrentCarBundle()
    )

    // The throwable is ignored: any failure simply empties the battery tile instead of showing an
    // error state.
    fun catchEVBatterySettingsException(exception: Throwable) {
        tileBatterySettingsMutableLiveData.value = null
    }

    // Invoked from the coroutine exception handler after getEVState's coroutine has failed, so it
    // starts a fresh coroutine to fetch a fallback state and still publish a tile.
    fun catchException(exception: Throwable) {
        viewModelScope.launch {
            val state = handleEvProgrammeExceptionUseCase.execute()
            tileMutableLiveData.value = carStatusMapper.mapDomainToUiModel(state)
        }
    }

    // The VIN itself is the preference key, so each car has its own stored flag.
    fun getBoolean(vin: String): Boolean =
        getPreferencesBooleanUseCase.execute(vin)

    fun getCarBoundView(car: Car): CarBoundView = car.toCarBoundView(remoteConfig)

    fun getCurrentVin(): String? = getCurrentVinUseCase.execute()

    // Collection lasts until viewModelScope is cancelled, and each emission replaces the battery
    // tile; an exception thrown by the flow ends collection and is routed through the handler to
    // catchEVBatterySettingsException. Calling this twice starts two collectors writing to the
    // same LiveData.
    fun getEVBatterySettingsState() {
        viewModelScope.launch(getCoroutineExceptionHandler(::catchEVBatterySettingsException)) {
            getEvBatterySettingsUseCase.execute().collect { settingsState ->
                tileBatterySettingsMutableLiveData.value =
                    carStatusMapper.mapDomainToUiModel(settingsState)
            }
        }
    }

    // A failure in the use case skips the assignment below and goes to catchException, so the tile
    // still receives a mapped state from the exception use case rather than keeping a stale one.
    fun getEVState(vin: String) {
        viewModelScope.launch(getCoroutineExceptionHandler(::catchException)) {
            val state = getEvSettingsUseCase.invoke(vin)
            tileMutableLiveData.value = carStatusMapper.mapDomainToUiModel(state)
        }
    }

    // Reads the stored account id under a fixed preference key; the result comes straight from the
    // use case.
    fun getWiredAccountId(): String = getPreferencesStringUseCase.execute("WIRED_ACCOUNT_ID")

    // Pairability is decided by the Car itself against the current remote config.
    fun isCarPairable(car: Car): Boolean = car.isPairable(remoteConfig)

    // Feature flag read from remote config under the resale_tile_enabled key.
    fun isResaleTileEnabled(): Boolean =
        getRemoteConfigBooleanUseCase.execute("resale_tile_enabled")

    fun shouldLaunchAppReview(): Boolean = inAppReviewManager.shouldLaunchReview()

    // The brand may be null; the decision is left entirely to brandAppChecker.
    fun shouldProposeDaciaApp(carBrand: String?): Boolean =
        brandAppChecker.shouldProposeDaciaApp(carBrand)

    // Each tracking method forwards one user action to its own use case and returns whatever that
    // use case returns.
    fun trackCarStatusOnActivateDataSharing() = trackCarStatusOnActivateDataSharingUseCase.execute()

    fun trackCarStatusOnAddCarClick() = trackCarStatusOnAddCarClickUseCase.execute()

    // The battery attention flag is passed along so the advices click is tracked with that
    // context.
    fun trackCarStatusOnAdvicesClick(needBatteryAttention: Boolean) =
        trackCarStatusOnAdvicesClickUseCase.execute(needBatteryAttention)

    fun trackCarStatusOnCarQuotationClick() = trackCarStatusOnCarQuotationClickUseCase.execute()

    fun trackCarStatusOnCharacteristicsClick() =
        trackCarStatusOnCharacteristicsClickUseCase.execute()

    fun trackCarStatusOnChargeHistoryClick() = trackCarStatusOnChargeHistoryClickUseCase.execute()

    fun trackCarStatusOnNoPairingClick() = trackCarStatusOnNoPairingClickUseCase.execute()

    fun trackCarStatusOnRemoveCarClick() = trackCarStatusOnRemoveCarClickUseCase.execute()

    companion object
}
