/*
 * Fetches the subscription offers catalog from the network service and turns every outcome into a
 * Result emitted by a flow, mapping a successful body to domain offers.
 */
package com.pelderio.zepass.data.repository

import com.pelderio.zepass.data.services.SubscriptionNetworkService
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.OffersCatalogProvider
import unnamed.SubscriptionOffer
import unnamed.toDomain

internal class OffersCatalogRepositoryImpl(private val service: SubscriptionNetworkService) :
    OffersCatalogProvider {
    /**
     * This is a cold flow, so each collection calls the service again and emits exactly one
     * Result; exceptions other than IOException and HttpException reach the collector.
     */
    override fun getOffersCatalog(): Flow<Result<List<SubscriptionOffer>>> = flow {
        emit(
            try {
                val response = service.getOffersCatalog()
                if (response.response.isSuccessful) {
                    val body = response.body
                    // A successful response without a body is still reported as a failure,
                    // carrying the error body text.
                    if (body != null) {
                        Result.success(body.toDomain())
                    } else {
                        Result.failure(Exception(response.errorBody.toString()))
                    }
                } else {
                    Result.failure(Exception(response.errorBody.toString()))
                }
            } catch (e: IOException) {
                Result.failure(Exception(e.message))
            } catch (e: HttpException) {
                Result.failure(Exception(e.message))
            },
        )
    }
}
