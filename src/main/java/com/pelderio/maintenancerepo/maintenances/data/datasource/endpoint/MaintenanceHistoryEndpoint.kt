/*
 * Retrofit interface with one suspending GET that fetches an account vehicle's maintenance history
 * as a list of MaintenanceHistorySchema wrapped in ApiResponse, narrowed by the country, locale
 * and brand query parameters.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint

import com.pelderio.maintenancerepo.maintenances.data.datasource.model.MaintenanceHistorySchema
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import unnamed.ApiResponse
import retrofit2.http.Query

interface MaintenanceHistoryEndpoint {

    /**
     * A null flag leaves flagSave out of the query string, because Retrofit skips null query
     * values.
     */
    @GET("/myr/api/v2/accounts/{accountId}/vehicles/{vin}/maintenance-history")
    @Headers("accept: application/json")
    suspend fun getMaintenanceHistory(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path(value = "accountId") accountId: String,
        @Path(value = "vin") vin: String?,
        @Query("country") country: String,
        @Query("locale") lang: String,
        @Query("brand") brand: String,
        @Query("flagSave") flag: Boolean?
    ): ApiResponse<List<MaintenanceHistorySchema>>
}
