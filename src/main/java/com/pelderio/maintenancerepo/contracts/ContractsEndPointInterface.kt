/*
 * Declares the Retrofit calls that read vehicle contracts and contract group labels from the
 * commerce API. Each call returns an RxJava Single, which emits the parsed body once or an error.
 */
package com.pelderio.maintenancerepo.contracts

import com.pelderio.maintenancerepo.contracts.models.contactdto.ContractDto
import com.pelderio.maintenancerepo.contracts.models.contactdto.GroupRefSchema
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Interface for entry contracts from server into the  application
 */
interface ContractsEndPointInterface {

    /**
     * Call to get all contracts
     */
    @Headers("accept: application/json")
    @HTTP(method = "GET", path = "/commerce/v1/accounts/{accountId}/vehicles/{vin}/contracts?connectedServicesContracts=true&warranty=true&warrantyMaintenanceContracts=true")
    fun getContracts(@Header("apiKey") apiKey: String, @Header("x-gigya-id_token") token: String, @Path("accountId") accountId: String, @Path("vin") vin: String, @Query("country") country: String, @Query("lang") lang: String, @Query("brand") brand: String): Single<List<ContractDto>>

    /**
     * Fetches the country values for the GROUP_CONTRACT_LABEL reference code, using the same
     * apiKey and token headers as getContracts. The lang argument is sent as the locale query
     * parameter, not as lang.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/entities/countries-values?&referenceCode=GROUP_CONTRACT_LABEL")
    fun getGroupReferences(@Header("apiKey") apiKey: String, @Header("x-gigya-id_token") token: String, @Query("country") country: String, @Query("locale") lang: String): Single<GroupRefSchema>
}
