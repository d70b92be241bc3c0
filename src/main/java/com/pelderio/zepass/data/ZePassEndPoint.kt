/*
 * Declares the Retrofit calls for one person's charge passes and for card-level data: listing,
 * activating, renaming, relinking, gift-card updating and deleting passes, plus pass info,
 * ordering, gift-card activation, price and charge history. Several methods share one verb and URL
 * and differ only in the body type or the API version in the path, so the serialized body decides
 * what the server does. Most calls put apiKey before the id-token header, while activateGiftCard,
 * getZePrice and getChargePassHistory put the id-token first, and both are plain strings the
 * compiler cannot tell apart.
 */
package com.pelderio.zepass.data

import com.pelderio.zepass.data.models.ActivateZePassSchema
import com.pelderio.zepass.data.models.ActivateZePassWithVoucherCodeSchema
import com.pelderio.zepass.data.models.ChargeHistorySchema
import com.pelderio.zepass.data.models.GiftCardSchema
import com.pelderio.zepass.data.models.UpdateGiftCardZePassBodySchema
import com.pelderio.zepass.data.models.UserInfoSchema
import com.pelderio.zepass.data.models.VoucherSchema
import com.pelderio.zepass.data.models.ZePassInfoSchema
import com.pelderio.zepass.data.models.ZePassOrderSchema
import com.pelderio.zepass.data.models.ZePassRenameBodySchema
import com.pelderio.zepass.data.models.ZePassRenameSchema
import com.pelderio.zepass.data.models.ZePassSchema
import com.pelderio.zepass.data.models.ZePassUpdateCardBodySchema
import com.pelderio.zepass.data.models.ZePassUpdateCardSchema
import com.pelderio.zepass.data.models.ZePriceSchema
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody as he9
import kotlin.Unit as kjb
import retrofit2.http.PATCH

interface ZePassEndPoint {
    @PATCH("/commerce/v3/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun renameZePass(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body zePassRenameBodySchema: ZePassRenameBodySchema
    ): ZePassRenameSchema

    /**
     * v4 counterpart of renameZePass; updateLinkedCardZePassV4 and updateGiftCardZePass hit this
     * same v4 URL with other bodies and, for the gift card, a different response schema.
     */
    @PATCH("/commerce/v4/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun renameZePassV4(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body zePassRenameBodySchema: ZePassRenameBodySchema
    ): ZePassRenameSchema

    @PATCH("/commerce/v3/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun updateLinkedCardZePass(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body zePassUpdateCardBodySchema: ZePassUpdateCardBodySchema
    ): ZePassUpdateCardSchema

    @PATCH("/commerce/v4/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun updateLinkedCardZePassV4(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body zePassUpdateCardBodySchema: ZePassUpdateCardBodySchema
    ): ZePassUpdateCardSchema

    @PATCH("/commerce/v4/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun updateGiftCardZePass(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body zePassUpdateGiftCardBodySchema: UpdateGiftCardZePassBodySchema
    ): ZePassSchema

    /**
     * Returns the list directly, so a non-2xx status is thrown as HttpException;
     * getZePassesResponse sends the identical request but hands back the Response for the caller
     * to inspect.
     */
    @GET("/commerce/v1/persons/{personId}/ze-passes")
    @Headers("accept: application/json")
    suspend fun getZePasses(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("personId") personId: String
    ): List<ZePassSchema>

    @GET("/commerce/v1/persons/{personId}/ze-passes")
    @Headers("accept: application/json")
    suspend fun getZePassesResponse(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("personId") personId: String
    ): Response<List<ZePassSchema>>

    /**
     * Returns the raw ResponseBody alias, so the caller parses the content itself and must consume
     * or close it to release the connection; a non-2xx status still throws.
     */
    @POST("/commerce/v3/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun activateZePass(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body activateZePassSchema: ActivateZePassSchema
    ): he9

    @POST("/commerce/v4/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun activateZePassV4(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body activateZePassSchema: ActivateZePassSchema
    ): he9

    /**
     * Same v4 POST as activateZePassV4; only the body schema type differs.
     */
    @POST("/commerce/v4/persons/{ONE_PERSON-ID}/ze-passes")
    @Headers("accept: application/json")
    suspend fun activateZePassV4WithVoucherCode(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Body activateZePassSchema: ActivateZePassWithVoucherCodeSchema
    ): he9

    /**
     * The v2 and v3 delete variants take the same two path values in the same order; returning
     * Response with the Unit alias as body leaves status handling to the caller.
     */
    @DELETE("/commerce/v2/persons/{ONE_PERSON-ID}/ze-passes/{zePassId}")
    @Headers("accept: application/json")
    suspend fun deleteZePass(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Path("zePassId") zePassId: String
    ): Response<kjb>

    @DELETE("/commerce/v3/persons/{ONE_PERSON-ID}/ze-passes/{zePassId}")
    @Headers("accept: application/json")
    suspend fun deleteZePassV3(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("ONE_PERSON-ID") onePersonId: String,
        @Path("zePassId") zePassId: String
    ): Response<kjb>

    /**
     * A list query parameter is repeated once per element, e.g. ["a", "b"] becomes
     * ?serviceProviderId=a&serviceProviderId=b, and an empty list adds no parameter.
     */
    @GET("/commerce/v2/cards/ze-passes/info")
    @Headers("accept: application/json")
    suspend fun getZePasseInfo(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Query("serviceProviderId") serviceProviderId: List<String>
    ): ZePassInfoSchema

    /**
     * The correlationID argument is sent as the cardId query parameter, while onePersonId fills
     * the PERSON_ID path segment.
     */
    @POST("/commerce/v2/cards/ze-passes/order/{PERSON_ID}")
    @Headers("accept: application/json")
    suspend fun orderZePass(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") idToken: String,
        @Path("PERSON_ID") onePersonId: String,
        @Query("cardId") correlationID: String,
        @Body userInfoSchema: UserInfoSchema
    ): ZePassOrderSchema

    @POST("/commerce/v1/gift-cards")
    @Headers("accept: application/json")
    suspend fun activateGiftCard(
        @Header("x-gigya-id_token") idToken: String,
        @Header("apiKey") apiKey: String,
        @Body voucherSchema: VoucherSchema
    ): GiftCardSchema

    @GET("/commerce/v1/cards/ze-passes/price")
    @Headers("accept: application/json")
    suspend fun getZePrice(
        @Header("x-gigya-id_token") idToken: String,
        @Header("apiKey") apiKey: String,
        @Query("country") countryCode: String
    ) : ZePriceSchema

    /**
     * Retrofit drops a null query value, so passing null for both dates requests
     * /commerce/v2/cards/ze-passes/history with no query string at all.
     */
    @GET("/commerce/v2/cards/ze-passes/history")
    @Headers("accept: application/json")
    suspend fun getChargePassHistory(
        @Header("x-gigya-id_token") idToken: String,
        @Header("apiKey") apiKey: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): ChargeHistorySchema
}
