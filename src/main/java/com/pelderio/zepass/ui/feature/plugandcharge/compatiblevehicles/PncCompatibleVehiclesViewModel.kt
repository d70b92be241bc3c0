/*
 * Loads the plug-and-charge eligible vehicles for the screen and exposes them, with a loading
 * flag, as state flows that the UI observes. getPnCVehicles sets the flag, fetches the vehicles in
 * viewModelScope, maps each one to a CarServiceItemComposableUiModel and then clears the flag.
 * getScreenUiModel maps the screen wording separately, and that wording is read only once.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles

import androidx.lifecycle.viewModelScope
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPlugAndChargeEligibleVehicleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CarServiceItemComposableUiModel
import unnamed.PncWordingProvider
import unnamed.WordingMapper2 as WordingMapper
import unnamed.toCarServiceItemComposableUiModel

class PncCompatibleVehiclesViewModel(
    private val getCompatibleVehiclesWordingUseCase: PncWordingProvider,
    private val pcCompatibleVehiclesUiMapper: WordingMapper,
    private val getPlugAndChargeEligibleVehicleUseCase: GetPlugAndChargeEligibleVehicleUseCase
) : BaseViewModel() {

    /**
     * Read on the first getScreenUiModel call and then reused for the life of the view model, so
     * execute runs at most once.
     */
    private val wording by lazy {
        getCompatibleVehiclesWordingUseCase.execute()
    }

    private val mutableLoadingStatus = MutableStateFlow<Boolean>(false)
    val loadingStatus: StateFlow<Boolean> = mutableLoadingStatus

    /**
     * Null means the vehicles have not been fetched yet, which the UI can tell apart from an empty
     * eligible list.
     */
    private val mutablePncVehicles = MutableStateFlow<List<CarServiceItemComposableUiModel>?>(null)
    val pncVehicles: StateFlow<List<CarServiceItemComposableUiModel>?> = mutablePncVehicles

    fun getPnCVehicles() {
        mutableLoadingStatus.value = true
        viewModelScope.launch {
            // The list is built and assigned in one step, so observers get the whole list at once.
            mutablePncVehicles.value = getPlugAndChargeEligibleVehicleUseCase.invoke()
                .map { carDomain ->
                    carDomain.toCarServiceItemComposableUiModel()
                }
            mutableLoadingStatus.value = false
        }
    }

    fun getScreenUiModel() = pcCompatibleVehiclesUiMapper.map(wording)

}
