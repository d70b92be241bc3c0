/*
 * Retrofit interface whose two suspending JSON GET calls fetch an account vehicle's customer
 * sessions and a single rDoc by id, both authenticated by the apiKey and x-gigya-id_token headers.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.RDocSchema
import com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel.CustomerSessionSchema
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerComChannelEndpoint {

    @GET("commerce/v1/accounts/{accountId}/vehicles/{vin}/customer-sessions")
    @Headers("accept: application/json")
    suspend fun getCustomerSession(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path(value = "vin") vin: String?,
        @Path(value = "accountId") accountId: String,
        @Query("country") country: String
    ): List<CustomerSessionSchema>

    /**
     * Because this path starts with a slash, Retrofit resolves it from the host root and drops any
     * path in the base URL, whereas the customer-sessions path is appended to the base URL.
     */
    @GET("/commerce/v1/rdocs/{rDocId}")
    @Headers("accept: application/json")
    suspend fun getCCCDocument(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path(value = "rDocId") rDocId: String?
    ): RDocSchema

}
