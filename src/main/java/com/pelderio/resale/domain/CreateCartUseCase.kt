/*
 * Creates a cart by posting an init request and then updating it with the currency and VIN, keyed
 * by the returned orderGroupUuid, which is what the flow emits.
 */
package com.pelderio.resale.domain

import com.pelderio.resale.data.ResaleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreateCartUseCase(private val resaleRepository: ResaleRepository) {

    suspend fun createCart(currency: String, vin: String): Flow<String> =
        resaleRepository.postInitCarts()
            .map {
                // A null orderGroupUuid throws IllegalStateException during collection, before
                // updateCarts runs.
                val orderGroupUuid = checkNotNull(it.orderGroupUuid) { "orderGroupUuid cannot be null" }
                resaleRepository.updateCarts(currency, orderGroupUuid, vin)
                orderGroupUuid
            }

    companion object
}
