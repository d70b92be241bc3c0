/*
 * Wraps a single repository lookup of one VIN's Plug & Charge subscription status in a cold flow.
 */
package com.pelderio.zepass.domain.usecase.plugandcharge

import com.pelderio.core.facade.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.PlugAndChargeDomain
import unnamed.PlugAndChargeRepository

class GetPnCVinSubscriptionStatusUseCase(
    private val plugAndChargeRepository: PlugAndChargeRepository
) {
    /**
     * Nothing is fetched until collection, and each collection repeats the call and emits its one
     * result.
     */
    operator fun invoke(vin: String): Flow<Result2<PlugAndChargeDomain>> = flow {
        emit(plugAndChargeRepository.getPlugAndChargeSubscriptionStatus(vin))
    }
}
