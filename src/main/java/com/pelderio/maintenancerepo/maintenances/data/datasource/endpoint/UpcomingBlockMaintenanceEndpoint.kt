/*
 * Retrofit interface with one suspending GET for an account vehicle's upcoming maintenance,
 * returning UpcomingBlockMaintenanceSchema items wrapped in ApiResponse; country, locale and brand
 * are always sent.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.UpcomingBlockMaintenanceSchema
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import unnamed.ApiResponse
import retrofit2.http.Query

interface UpcomingBlockMaintenanceEndpoint {

    /**
     * Retrofit leaves each null query value out of the URL, so if only mileage is set to 42000,
     * the optional part of the query is just mileage=42000 next to country, locale and brand.
     */
    @GET("/myr/api/v2/accounts/{accountId}/vehicles/{vin}/upcoming-maintenance")
    @Headers("accept: application/json")
    suspend fun getUpcomingBlockMaintenance(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path(value = "accountId") accountId: String,
        @Path(value = "vin") vin: String?,
        @Query("country") country: String,
        @Query("locale") lang: String,
        @Query("brand") brand: String,
        @Query("flagSave") flag: Boolean?,
        @Query("mileage") mileage: Long?,
        @Query("mileageUnit") mileageUnit: String?,
        @Query("dealerId") dealerId: String?,
        @Query("marketingInfo") marketingInfo: Boolean?,
        @Query("operationSource") operationSource: String?
    ): ApiResponse<List<UpcomingBlockMaintenanceSchema>>
}
