/*
 * Declares the Retrofit endpoints for dealer details, dealer activities, the dealer locator and
 * lead submission, each returning an RxJava Single and sending an API key and an id token header.
 */
package com.pelderio.carrepo.network.dealers.dealerships

import com.pelderio.carrepo.data.dealer.schemas.DealerSchema
import com.pelderio.carrepo.models.dealers.dealeractivity.DealerActivitySchema
import com.pelderio.carrepo.models.dealers.write.DealerFormSchema
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody

interface DealerEndpointInterface {
    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and drops any path in
     * the base URL.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/dealers/{id}")
    fun fetchDealerInfo(@Header("apiKey") apiKey: String,
                        @Header("x-gigya-id_token") token: String,
                        @Path("id") dealerId: String): Single<DealerSchema>

    /**
     * The country is substituted into the path and URL-encoded by Retrofit.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/dealers/activities/{country}")
    fun getDealerActivities(@Header("apiKey") apiKey: String,
                            @Header("x-gigya-id_token") token: String,
                            @Path("country") country: String): Single<List<DealerActivitySchema>>

    @Headers("accept: application/json")
    @GET("/commerce/v1/dealers/locator")
    fun getListDealers(@Header("apiKey") apiKey: String,
                       @Header("x-gigya-id_token") token: String,
                       @Query("radius") radius: Float,
                       @Query("lat") lat: String?,
                       @Query("lon") lon: String?,
                       @Query("filters") filter: String?): Single<List<DealerSchema>>

    /**
     * Shares the locator path with getListDealers and differs only in sending count instead of
     * radius.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/dealers/locator")
    fun getNearestDealers(@Header("apiKey") apiKey: String,
                          @Header("x-gigya-id_token") token: String,
                          @Query("count") count: Long,
                          @Query("lat") lat: String?,
                          @Query("lon") lon: String?,
                          @Query("filters") filter: String?): Single<List<DealerSchema>>

    /**
     * The body is serialized by the configured converter. The reply is decoded as ResponseBody.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v2/leads")
    fun writeToDealer(@Header("apiKey") apiKey: String,
                      @Header("x-gigya-id_token") token: String,
                      @Body body: DealerFormSchema): Single<ResponseBody>
}
