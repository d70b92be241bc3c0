/*
 * Backs the battery settings screen, with each operation launched in viewModelScope and its result
 * published through LiveData. Assets for the vehicle model are resolved from the current VIN via
 * the current car's model code. Minimum and target state-of-charge values are posted, and the
 * outcome is wrapped in Result2. Wording for the battery type banner is loaded, and failures turn
 * into a default value. getWording and trackBatterySettingsScreen run synchronously on the
 * caller's thread.
 */
package com.pelderio.ev.ui.features.batterysettings

import androidx.lifecycle.LiveData

import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import com.pelderio.core.facade.Result2
import com.pelderio.ev.domain.batterysettings.BatteryTypeAdviceMessageUseCase
import com.pelderio.ev.domain.batterysettings.PostSocLevelsUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppDispatchers
import unnamed.BatterySettingsFactory
import unnamed.BatterySettingsTracker
import unnamed.BatteryTypeAdviceMessageWording
import unnamed.CurrentVinReader
import unnamed.EvBatterySettingsWording
import androidx.lifecycle.MutableLiveData
import unnamed.SocLevels
import unnamed.VehicleModelAssetProvider
import unnamed.VehicleModelAssets
import androidx.lifecycle.ViewModel
import unnamed.getCoroutineExceptionHandler
import androidx.lifecycle.viewModelScope

class EvBatterySettingsViewModel(
    private val evBatterySettingsWordingUseCase: BatterySettingsFactory,
    private val postSocLevelsUseCase: PostSocLevelsUseCase,
    private val trackBatterySettingsScreenUseCase: BatterySettingsTracker,
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getCurrentCarUseCase: GetCurrentCarUseCase,
    private val vehicleModelAssetsMapper: VehicleModelAssetProvider,
    private val batteryTypeAdviceMessageUseCase: BatteryTypeAdviceMessageUseCase
) : ViewModel() {

    private val _vehicleModelAssets = MutableLiveData<VehicleModelAssets>()
    val vehicleModelAssetsLiveData: LiveData<VehicleModelAssets> = _vehicleModelAssets

    private val _postSocTargetResult = MutableLiveData<Result2<SocLevels>>()
    val postSocTargetLiveData: LiveData<Result2<SocLevels>> = _postSocTargetResult

    private val _batteryTypeBannerResult = MutableLiveData<BatteryTypeAdviceMessageWording>()
    val batteryTypeBannerInfo: LiveData<BatteryTypeAdviceMessageWording> = _batteryTypeBannerResult

    /**
     * Posts a default-constructed wording on failure, so observers still get a value instead of
     * none.
     */
    private fun handleBatteryInfoError(throwable: Throwable) {
        _batteryTypeBannerResult.postValue(
            BatteryTypeAdviceMessageWording()
        )
    }

    private fun handleError(throwable: Throwable) {
        // Only the localized message is carried into a new Exception, so the original exception
        // type does not reach observers.
        _postSocTargetResult.postValue(Result2.Error(Exception(throwable.localizedMessage)))
    }

    fun getBatteryTypeBannerWording() {
        // Any exception thrown by the use case is routed to handleBatteryInfoError instead of the
        // success post.
        viewModelScope.launch(getCoroutineExceptionHandler(::handleBatteryInfoError)) {
            val batteryTypeAdviceMessageWording = batteryTypeAdviceMessageUseCase.execute()
            _batteryTypeBannerResult.postValue(batteryTypeAdviceMessageWording)
        }
    }

    fun getWording(): EvBatterySettingsWording =
        evBatterySettingsWordingUseCase.execute()

    fun loadBatterySettingsAssets() {
        viewModelScope.launch {
            // Each step is skipped once a value is null, so a missing VIN, car or assets result
            // posts null to observers. For example, no current VIN leads straight to a null value.
            val vehicleModelAssets = withContext(AppDispatchers.IO) {
                getCurrentVinUseCase.execute()
                    ?.let { vin -> getCurrentCarUseCase(vin) }
                    ?.let { car -> vehicleModelAssetsMapper.getVehicleModelAssetsByModelCode(car.modelCode) }
            }
            // No exception handler is installed here, unlike the other launches in this class.
            _vehicleModelAssets.postValue(vehicleModelAssets)
        }
    }

    fun postSocTarget(socMin: Int, socTarget: Int) {
        // A thrown exception becomes a Result2.Error through handleError, while success posts the
        // use case's own Result2 unchanged.
        viewModelScope.launch(getCoroutineExceptionHandler(::handleError)) {
            val socLevels = postSocLevelsUseCase.execute(socMin, socTarget)
            _postSocTargetResult.postValue(socLevels)
        }
    }

    fun trackBatterySettingsScreen() {
        trackBatterySettingsScreenUseCase.execute()
    }
}
