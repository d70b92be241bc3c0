/*
 * Calls the Plug and Charge endpoint for a vehicle identified by its VIN, adding the wired token
 * and target API key from CredentialsProvider to every request. The status lookup adjusts HTTP
 * codes before returning, while deletion passes the endpoint's response through as it is.
 */
package com.pelderio.zepass.data.services

import com.pelderio.paymentcard.data.datasource.network.schema.PncInfoMembershipSchema
import com.pelderio.zepass.data.PlugAndChargeEndPoint
import retrofit2.Response
import unnamed.CredentialsProvider

class PlugAndChargeNetworkService(
    private val plugAndChargeEndPoint: PlugAndChargeEndPoint,
    private val configuration: CredentialsProvider
) {
    suspend fun getPlugAndChargeSubscriptionStatus(vin: String): Response<PncInfoMembershipSchema> {
        val response = plugAndChargeEndPoint.getPlugAndChargeInfoMembership(
            idToken = configuration.wiredToken,
            apiKey = configuration.targetApiKey,
            vin = vin
        )

        // Codes 200 to 399 pass through unchanged. Any other code is rebuilt as an error with the
        // same code.
        return when (response.code()) {
            in 200..399 -> {
                response
            }
            // No membership found: report the vehicle as unsubscribed
            404 -> {
                // This response is built locally with only the VIN and status set, so callers see
                // a 200 success instead of a 404.
                Response.success(
                    PncInfoMembershipSchema(
                        vin,
                        null,
                        null,
                        "Unsubscribed",
                        null
                    )
                )
            }
            else -> Response.error(response.code(), response.errorBody()!!)
        }
    }

    /**
     * Unlike the status lookup, any code, including 404, reaches the caller unchanged.
     */
    suspend fun deletePlugAndCharge(vin: String): Response<Unit> {
        return plugAndChargeEndPoint.deletePlugAndCharge(
            idToken = configuration.wiredToken,
            apiKey = configuration.targetApiKey,
            vin = vin
        )
    }
}
