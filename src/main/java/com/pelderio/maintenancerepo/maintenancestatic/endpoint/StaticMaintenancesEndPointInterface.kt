package com.pelderio.maintenancerepo.maintenancestatic.endpoint

import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance

import retrofit2.http.GET as a65
import retrofit2.http.Query as ey8
import io.reactivex.Single as f1a
import retrofit2.http.Headers as pr5
import retrofit2.http.Header as tq5
import retrofit2.http.Path as wb8

interface StaticMaintenancesEndPointInterface {

    /**
     * The staticMaintenancePlan=true query is fixed in the path, so callers never supply it; only
     * the token parameter may be null.
     */
    @a65("/commerce/v1/accounts/{accountId}/vehicles/{vin}/details?staticMaintenancePlan=true")
    @pr5("accept: application/json")
    fun getStaticMaintenances(@tq5("apiKey") apiKey: String,
                              @tq5("x-gigya-id_token") token : String?,
                              @wb8("accountId") accountId:String,
                              @wb8("vin") vin:String,
                              @ey8("country") country:String,
                              @ey8("lang") lang:String,
                              @ey8("mileageUnit") mileageUnit:String
    ): f1a<StaticMaintenance>
}
