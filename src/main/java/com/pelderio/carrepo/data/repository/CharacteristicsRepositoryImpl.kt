/*
 * Holds one shared stream of car characteristics state, filled by a VIN loader and an order
 * loader, plus a one-shot vehicle-detail lookup. Both loaders write the same MutableStateFlow. If
 * the loaded state already matches their key they skip the network call; otherwise they go from
 * Loading to Loaded or Failed. Observers read the stream through getCarCharacteristicsFlow.
 * getVehicleDetails returns its result directly and leaves the shared state untouched.
 */
package com.pelderio.carrepo.data.repository

import com.pelderio.carrepo.network.CarAPIService
import com.pelderio.core.facade.Result2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CarCharacteristics
import unnamed.CarCharacteristicsMapper
import unnamed.CarStatusState
import unnamed.toOrderCharacteristics
import unnamed.VehicleDataSource

class CharacteristicsRepositoryImpl(
    private val carAPIService: CarAPIService
) : VehicleDataSource {

    /**
     * Starts as NoCar; both loaders overwrite it, so whichever call emits last decides what
     * collectors see.
     */
    private val mutableCharacteristicsState = MutableStateFlow<CarStatusState>(CarStatusState.NoCar)
    private val characteristicsState = mutableCharacteristicsState.asStateFlow()

    override fun getCarCharacteristicsFlow(): StateFlow<CarStatusState> {
        return characteristicsState
    }

    override suspend fun getCharacteristics(vin: String, specifications: Boolean) {
        when {
            // Same vehicle already loaded: re-emit the current state instead of fetching again
            vin == ((mutableCharacteristicsState.value as? CarStatusState.Loaded)?.carCharacteristics?.vin) -> {
                // StateFlow drops an emission equal to its current value, so collectors get no new
                // update here.
                mutableCharacteristicsState.emit(mutableCharacteristicsState.value)
            }

            else -> {
                mutableCharacteristicsState.emit(CarStatusState.Loading)
                try {
                    // A non-successful HTTP status or a null body both give null, which falls
                    // through to Failed below.
                    val response = carAPIService.getCharacteristics(vin, specifications).takeIf { it.raw().isSuccessful }?.body()
                    response?.let {
                        val characteristics = CarCharacteristicsMapper.toCarCharacteristics(it)
                        mutableCharacteristicsState.emit(
                            CarStatusState.Loaded(carCharacteristics = characteristics)
                        )
                    } ?: run { mutableCharacteristicsState.emit(CarStatusState.Failed) }
                } catch (e: Exception) {
                    // Network or mapping exceptions also end in Failed, so the state never stays
                    // at Loading after this branch.
                    mutableCharacteristicsState.emit(CarStatusState.Failed)
                }
            }
        }
    }

    override suspend fun getOrderCharacteristics(orderId: String) {
        val state = mutableCharacteristicsState
        // Same order already loaded: re-emit the current state instead of fetching again
        if (orderId == (state.value as? CarStatusState.Loaded)?.carCharacteristics?.orderId) {
            state.emit(state.value)
        } else {
            state.emit(CarStatusState.Loading)
            try {
                val response = carAPIService.getOrderCharacteristics(orderId)
                response.takeIf { it.raw().isSuccessful }?.body()?.let {
                    val orderCharacteristics = it.toOrderCharacteristics()
                    state.emit(CarStatusState.Loaded(carCharacteristics = orderCharacteristics))
                } ?: run {
                    state.emit(CarStatusState.Failed)
                }
            } catch (e: Exception) {
                state.emit(CarStatusState.Failed)
            }
        }
    }

    override suspend fun getVehicleDetails(
        vin: String,
        short: Boolean
    ): Result2<CarCharacteristics> {

        return try {
            val response = carAPIService.getVehicleDetails(vin, short)
            val carCharacteristics = response.body()
            // A failed status or a null body yields an Error holding a bare Exception with no
            // message.
            if (response.raw().isSuccessful && carCharacteristics != null) {
                val carCharacteristics1 =
                    CarCharacteristicsMapper.toCarCharacteristics(carCharacteristics)
                Result2.Success(carCharacteristics1)
            } else
                Result2.Error(Exception())
        } catch (e: Exception) {
            // Thrown exceptions are returned inside Error instead of propagating to the caller.
            Result2.Error(e)
        }

    }
}
