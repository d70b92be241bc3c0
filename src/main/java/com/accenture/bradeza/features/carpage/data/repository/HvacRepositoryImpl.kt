/*
 * Posts an instant HVAC start for a vehicle through the API service and wraps the outcome in a
 * Result2, giving Success only when the response is successful and carries a non-null body.
 */
package com.accenture.bradeza.features.carpage.data.repository

import com.pelderio.core.facade.Result2
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import renault.glue.kamareon.data.network.remoteservices.HvacAPIService
import unnamed.HvacRepository

class HvacRepositoryImpl(
    private val hvacAPIService: HvacAPIService,
) : HvacRepository {
    override suspend fun postHvacInstantStart(
        vin: String?,
        temperature: Double?,
    ): Result2<Kamereon2Resource<HvacStartData>> {
        // A null vin is sent as an empty string instead of being rejected, while temperature is
        // passed through as given, null included.
        val response = hvacAPIService.postHvacStartAsResponse(vin.orEmpty(), temperature)

        return if (response.response.isSuccessful) {
            val responseData = response.body
            if (responseData != null) return Result2.Success(responseData)
            // A successful response without a body is still reported as an Error, built from the
            // error body text.
            Result2.Error(Exception(response.errorBody.toString()))
        } else {
            Result2.Error(Exception(response.errorBody.toString()))
        }
    }
}
