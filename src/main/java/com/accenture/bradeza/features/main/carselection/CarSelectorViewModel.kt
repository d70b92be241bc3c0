/*
 * Supplies the car selector screen with its wording, the disconnect wording and a live flag
 * telling whether the garage is full. It also forwards add-car clicks and screen views to
 * trackers.
 */
package com.accenture.bradeza.features.main.carselection

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase
import unnamed.AddCarRequestTracker
import unnamed.BaseViewModel
import unnamed.CarSelectionScreenTracker
import unnamed.CarSelectorTextsBuilder
import unnamed.DisconnectVehicleWording
import androidx.lifecycle.toLiveData
import unnamed.UnpairingWordingMapper
import unnamed.CarPageSelectorWording

class CarSelectorViewModel(
    private val carPageSelectorWordingUseCase: CarSelectorTextsBuilder,
    private val trackAddNewCarClickUseCase: AddCarRequestTracker,
    private val trackCarSelectionScreenUseCase: CarSelectionScreenTracker,
    private val retrieveCarDomainListUseCase: RetrieveCarDomainListUseCase,
    private val disconnectVehicleWordingUseCase: UnpairingWordingMapper
) : BaseViewModel() {

    /**
     * Computed once, on first read.
     */
    val disconnectVehicleWording: DisconnectVehicleWording by lazy { disconnectVehicleWordingUseCase.execute() }

    fun getWording(): CarPageSelectorWording = carPageSelectorWordingUseCase.execute()

    /**
     * Each emitted car list becomes one Boolean, so a list of 15 gives true and a list of 14 gives
     * false; every call builds a new LiveData.
     */
    fun observeGarageCapacity(): LiveData<Boolean> =
        retrieveCarDomainListUseCase()
            .map {
                // the garage is full once it holds 15 cars
                it.size == 15
            }
            .toLiveData()

    fun trackAddNewCarCLick() {
        trackAddNewCarClickUseCase.execute()
    }

    fun trackCarSelectionScreen(vehicleModel: String?) {
        trackCarSelectionScreenUseCase.execute(vehicleModel)
    }
}
