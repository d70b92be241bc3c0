/*
 * Feeds the V2G battery settings screens through three LiveData streams, each filled by a
 * coroutine launched in viewModelScope. Asset loading chains the current VIN to the car and then
 * to its model assets on the IO dispatcher, posting null when any step yields nothing. Banner
 * loading and SoC posting run under exception handlers that turn a failure into an empty wording
 * or a Result2.Error on the matching stream. Screen wording is returned directly rather than
 * observed.
 */
package com.pelderio.ev.ui.features.batterysettings.v2g

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import com.pelderio.core.facade.Result2
import com.pelderio.ev.domain.batterysettings.BatteryTypeAdviceMessageUseCase
import com.pelderio.ev.domain.batterysettings.PostSocLevelsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.BaseViewModel
import unnamed.BatterySettingsWordingMapper
import unnamed.BatteryTypeAdviceMessageWording
import unnamed.CurrentVinReader
import unnamed.EvBatterySettingsWording
import unnamed.SocLevels
import unnamed.VehicleModelAssetProvider
import unnamed.VehicleModelAssets
import unnamed.getCoroutineExceptionHandler

/**
 * ViewModel for the V2G battery settings screens: the charge target
 * and the minimum (reserve) state of charge.
 */
class EvV2GBatterySettingsViewModel(
    private val evV2GBatterySettingsWordingUseCase: BatterySettingsWordingMapper,
    private val postSocLevelsUseCase: PostSocLevelsUseCase,
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getCurrentCarUseCase: GetCurrentCarUseCase,
    private val vehicleModelAssetsMapper: VehicleModelAssetProvider,
    private val batteryTypeAdviceMessageUseCase: BatteryTypeAdviceMessageUseCase
) : BaseViewModel() {

    /**
     * Only postSocTarget and handleError write here, so observers see either the use case's
     * Result2 or an Error built from a thrown exception.
     */
    private val postSocTargetMutableData = MutableLiveData<Result2<SocLevels>>()

    /** Response for post Soc Target request result */
    val postSocTargetLiveData: LiveData<Result2<SocLevels>> = postSocTargetMutableData

    /**
     * Nullable so that a missing VIN, car or asset mapping is published as null, replacing any
     * earlier assets.
     */
    private val vehicleModelAssetsMutableData = MutableLiveData<VehicleModelAssets?>()

    /**  Vehicle model assets */
    val vehicleModelAssetsLiveData: LiveData<VehicleModelAssets?> = vehicleModelAssetsMutableData

    private val batteryTypeBannerMutableData = MutableLiveData<BatteryTypeAdviceMessageWording>()

    /**  Battery Type Banner data */
    val batteryTypeBannerInfo: LiveData<BatteryTypeAdviceMessageWording> = batteryTypeBannerMutableData

    /**
     * Gets wording to be displayed for the soc setting screens
     */
    fun getWording(): EvBatterySettingsWording {
        return evV2GBatterySettingsWordingUseCase.execute()
    }

    /**
     * Load assets needed for the battery settings
     */
    fun loadBatterySettingsAssets() {
        viewModelScope.launch {
            // Each step short-circuits through ?.let: a null VIN skips the car lookup and a null
            // car skips the asset lookup, so the block yields the assets or null.
            val assets = withContext(AppDispatchers.IO) {
                val vin = getCurrentVinUseCase.execute()
                val car = vin?.let { getCurrentCarUseCase.invoke(it) }
                car?.let { newCar -> vehicleModelAssetsMapper.getVehicleModelAssetsByModelCode(newCar.modelCode) }
            }
            vehicleModelAssetsMutableData.postValue(assets)
        }
    }

    /**
     * Gets the battery type banner info
     */
    fun getBatteryTypeBannerWording() {
        // A thrown exception goes to handleBatteryInfoError, so the banner stream still emits a
        // value on failure.
        viewModelScope.launch(getCoroutineExceptionHandler(::handleBatteryInfoError)) {

            val wording = batteryTypeAdviceMessageUseCase.execute()

            batteryTypeBannerMutableData.postValue(wording)
        }
    }

    /**
     * Post Soc Target request.
     */
    fun postSocTarget(socMin: Int, socTarget: Int) {
        viewModelScope.launch(getCoroutineExceptionHandler(::handleError)) {
            // Both levels are passed on as given, with no range or ordering check in this class.
            val result = postSocLevelsUseCase.execute(socMin, socTarget)
            postSocTargetMutableData.postValue(result)
        }
    }

    private fun handleError(e: Throwable) {
        // Only the localized message is kept, which may be null; the original exception type and
        // stack trace are not passed on.
        postSocTargetMutableData.postValue(Result2.Error(Exception(e.localizedMessage)))
    }

    private fun handleBatteryInfoError(e: Throwable) {
        // The throwable is ignored and a default-constructed wording is posted in place of the
        // banner text.
        batteryTypeBannerMutableData.postValue(BatteryTypeAdviceMessageWording())
    }
}
