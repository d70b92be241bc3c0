/*
 * Holds a provider status read from JSON as four required strings and converts it into a
 * ServiceProviderStatus for the domain layer.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ServiceProviderStatus

@JsonClass(generateAdapter = true)
@Keep
data class StatusSchema(
    @Json(name = "acceptanceStatus") val acceptanceStatus: String,
    @Json(name = "serviceProviderId") val serviceProviderId: String,
    @Json(name = "serviceProviderName") val serviceProviderName: String,
    @Json(name = "serviceType") val serviceType: String
) {
    /**
     * The fields are passed by position, so their order must match the ServiceProviderStatus
     * constructor parameters.
     */
    fun mapToDomain(): ServiceProviderStatus {
        return ServiceProviderStatus(
            acceptanceStatus,
            serviceProviderId,
            serviceProviderName,
            serviceType
        )
    }
}
