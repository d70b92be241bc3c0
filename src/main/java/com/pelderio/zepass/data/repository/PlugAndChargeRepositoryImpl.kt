/*
 * Reads and deletes plug-and-charge membership for a vehicle by VIN; the status call wraps the raw
 * response in ApiResponse and turns it into a Result2 holding a domain model built by the injected
 * mapper.
 */
package com.pelderio.zepass.data.repository

import com.pelderio.core.facade.Result2
import com.pelderio.zepass.data.services.PlugAndChargeNetworkService
import unnamed.ApiResponse
import unnamed.PlugAndChargeDomain
import unnamed.PlugAndChargeMapper
import unnamed.PlugAndChargeRepository

class PlugAndChargeRepositoryImpl(
    private val plugAndChargeNetworkService: PlugAndChargeNetworkService,
    private val plugAndChargeDomainMapper: PlugAndChargeMapper,
) : PlugAndChargeRepository {
    /**
     * Exceptions thrown by the service call are not caught here, so they propagate to the caller.
     */
    override suspend fun getPlugAndChargeSubscriptionStatus(vin: String): Result2<PlugAndChargeDomain> {
        val pncInfoMembershipSchemaNetworkResult =
            ApiResponse(plugAndChargeNetworkService.getPlugAndChargeSubscriptionStatus(vin))
        return when {
            pncInfoMembershipSchemaNetworkResult.response.isSuccessful -> {
                val plugAndChargeSchema = pncInfoMembershipSchemaNetworkResult.body
                if (plugAndChargeSchema == null) {
                    // For a successful response with no body, the error carries the HTTP status
                    // message.
                    Result2.Error(Exception(pncInfoMembershipSchemaNetworkResult.response.message()))
                } else {
                    Result2.Success(data = plugAndChargeDomainMapper.toDomain(plugAndChargeSchema))
                }
            }
            else -> Result2.Error(Exception(pncInfoMembershipSchemaNetworkResult.errorBody?.toString()))
        }
    }

    /**
     * Returns the wrapped response unchecked, so the caller decides whether deletion succeeded.
     */
    override suspend fun deletePlugAndCharge(vin: String): ApiResponse<Unit> =
        ApiResponse(plugAndChargeNetworkService.deletePlugAndCharge(vin = vin))
}
