/*
 * Backs a screen for the minimum battery charge level by exposing three LiveData streams that
 * views observe. Each public method except getWording launches work in viewModelScope and posts
 * its outcome to one of those streams. loadBatterySettingsAssets resolves the current VIN to a car
 * and then to model assets. getBatteryTypeBannerWording fetches banner text, and postSocMin sends
 * both levels and publishes the Result2. The error handlers write into the same streams, so
 * observers get failures through the channel they already watch.
 */
package com.pelderio.ev.ui.features.batterysettings.socMin

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import com.pelderio.core.facade.Result2
import com.pelderio.ev.domain.batterysettings.BatteryTypeAdviceMessageUseCase
import com.pelderio.ev.domain.batterysettings.PostSocLevelsUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppDispatchers
import androidx.lifecycle.MutableLiveData
import unnamed.BaseViewModel
import unnamed.BatterySettingsMapper
import unnamed.BatteryTypeAdviceMessageWording
import unnamed.CurrentVinReader
import unnamed.EvSocMinBatterySettingsWording
import unnamed.SocLevels
import unnamed.VehicleModelAssetProvider
import unnamed.VehicleModelAssets
import unnamed.getCoroutineExceptionHandler

class EvSocMinBatterySettingsViewModel(
    private val evSocMinBatterySettingsWordingUseCase: BatterySettingsMapper,
    private val postSocLevelsUseCase: PostSocLevelsUseCase,
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getCurrentCarUseCase: GetCurrentCarUseCase,
    private val vehicleModelAssetsMapper: VehicleModelAssetProvider,
    private val batteryTypeAdviceMessageUseCase: BatteryTypeAdviceMessageUseCase
) : BaseViewModel() {

    /**
     * Holds both the use case's result and the Result2.Error built in handleError.
     */
    private val postSocMinMutableLiveData = MutableLiveData<Result2<SocLevels>>()
    val postSocMinLiveData: LiveData<Result2<SocLevels>> = postSocMinMutableLiveData

    private val vehicleModelAssetsMutableLiveData = MutableLiveData<VehicleModelAssets>()
    val vehicleModelAssetsLiveData: LiveData<VehicleModelAssets> = vehicleModelAssetsMutableLiveData

    private val batteryTypeBannerMutableLiveData = MutableLiveData<BatteryTypeAdviceMessageWording>()
    val batteryTypeBannerInfo: LiveData<BatteryTypeAdviceMessageWording> = batteryTypeBannerMutableLiveData

    fun getWording(): EvSocMinBatterySettingsWording {
        return evSocMinBatterySettingsWordingUseCase.execute()
    }

    /**
     * The throwable is ignored, and a default-constructed wording is posted so the banner observer
     * still receives a value.
     */
    private fun handleBatteryInfoError(errorThr: Throwable) {
        batteryTypeBannerMutableLiveData.postValue(BatteryTypeAdviceMessageWording())
    }

    fun getBatteryTypeBannerWording() {
        viewModelScope.launch(getCoroutineExceptionHandler(::handleBatteryInfoError)) {
            val wording = batteryTypeAdviceMessageUseCase.execute()
            batteryTypeBannerMutableLiveData.postValue(wording)
        }
    }


    private fun handleError(errorThr: Throwable) {
        // Only the localized message is kept, so the original exception type and stack trace are
        // dropped.
        val socLevelsError = Result2.Error(Exception(errorThr.localizedMessage))
        postSocMinMutableLiveData.postValue(socLevelsError)
    }

    fun loadBatterySettingsAssets() {
        viewModelScope.launch {
            // The lookups run on AppDispatchers.IO, and this launch, unlike the other two, passes
            // no exception handler.
            val vehicleModelAssets = withContext(AppDispatchers.IO) {
                val currentVin = getCurrentVinUseCase.execute()
                // If the VIN is null, the car lookup is skipped; a null VIN or car ends with null
                // posted as the assets.
                val currentCar = if (currentVin == null) null else getCurrentCarUseCase(currentVin)
                currentCar?.let {
                    vehicleModelAssetsMapper.getVehicleModelAssetsByModelCode(it.modelCode)
                }
            }
            vehicleModelAssetsMutableLiveData.postValue(vehicleModelAssets)
        }
    }

    fun postSocMin(socMin: Int, socTarget: Int) {
        viewModelScope.launch(getCoroutineExceptionHandler(::handleError)) {
            // Both levels are sent together, so the caller must supply the current target
            // alongside the new minimum.
            val socLevels = postSocLevelsUseCase.execute(socMin, socTarget)
            postSocMinMutableLiveData.postValue(socLevels)
        }
    }

}
