package com.pelderio.carrepo.usecase

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import unnamed.ConnectedVehicleMapper

/**
 * Fetches the car again from the back end, with its connectivity, and stores it; completes once
 * the stored car is up to date (as the activation-code pairing does after pairing).
 */
class CarConnectivityCheckUseCase(
    private val checkCarConnectivityUseCase: CheckCarConnectivityUseCase,
    private val connectedVehicleMapper: ConnectedVehicleMapper,
) {
    fun checkCarConnectivity(vin: String): Completable = rxCompletable {
        val connectedVehicles = checkCarConnectivityUseCase.execute().getOrThrow()
        connectedVehicles?.let { connectedVehicleMapper.mapToCarList(it) }?.find { it.vin == vin }
            ?.let { checkCarConnectivityUseCase.updateCarInDb(it) }
    }
}
