/*
 * Retrofit interface for two account-scoped calls: one fetches a phone number for a vehicle, and
 * the other posts a case form. Both put the account id in the path and the country in the query,
 * send an API key and an identity token as headers, and emit one parsed JSON result through an
 * RxJava Single.
 */
package com.pelderio.help.data

import com.pelderio.help.data.models.CaseFormDetailsSchema
import com.pelderio.help.data.models.CaseFormResponseSchema
import com.pelderio.help.data.models.PhoneNumberSchema
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpWiredEndPoint {
    @GET("/commerce/v1/accounts/{accountId}/kamereon/kts/tsp-adapter/v1/svt/vehicles/{VIN}/phonenumber")
    @Headers(
        "accept: application/json",
    )
    fun getSvtPhoneNumber(
        @Path("accountId") accountId: String,
        @Path("VIN") vin: String,
        @Query("country") country: String,
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
    ): Single<PhoneNumberSchema>

    /** The case form (FormSrcActivity): the help desk opens a case for the account. */
    @POST("/commerce/v1/accounts/{accountId}/cases")
    @Headers(
        "accept: application/json",
    )
    fun submitCaseForm(
        @Path("accountId") accountId: String,
        @Query("country") country: String,
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Body caseForm: CaseFormDetailsSchema?,
    ): Single<CaseFormResponseSchema>
}
