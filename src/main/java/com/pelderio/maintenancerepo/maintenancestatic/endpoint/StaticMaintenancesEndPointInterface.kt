/*
 * Declares one Retrofit call that fetches a vehicle's details with its static maintenance plan and
 * parses the body as a single StaticMaintenance, emitted through an RxJava Single.
 */
package com.pelderio.maintenancerepo.maintenancestatic.endpoint

import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance

import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single
import retrofit2.http.Headers
import retrofit2.http.Header
import retrofit2.http.Path

interface StaticMaintenancesEndPointInterface {

    /**
     * accountId and vin fill the path, and country, lang and mileageUnit are added after the fixed
     * staticMaintenancePlan=true query; a null token leaves its header out.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/details?staticMaintenancePlan=true")
    @Headers("accept: application/json")
    fun getStaticMaintenances(@Header("apiKey") apiKey: String,
                              @Header("x-gigya-id_token") token : String?,
                              @Path("accountId") accountId:String,
                              @Path("vin") vin:String,
                              @Query("country") country:String,
                              @Query("lang") lang:String,
                              @Query("mileageUnit") mileageUnit:String
    ): Single<StaticMaintenance>
}
