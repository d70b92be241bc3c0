/*
 * Retrofit suspend declarations for the virtual-key REST endpoints: listing keys and roles,
 * creating, sharing, validating and revoking keys, granting and revoking roles, and admin
 * requests. Every call sends the API key and the id token as headers. Account routes take
 * accountId and vin, while admin routes take personId and vin. Most results come wrapped in ge9.
 * The role grant and revoke calls return a raw ResponseBody, and the two list calls return their
 * decoded schema directly.
 */
package com.pelderio.virtualkey.data.remote

import com.pelderio.virtualkey.data.remote.model.ShareVirtualKeyPostBody
import com.pelderio.virtualkey.data.remote.model.ValidateVirtualKeyPostBody
import com.pelderio.virtualkey.data.remote.model.VirtualKeyCreationRequestSchema
import com.pelderio.virtualkey.data.remote.model.VirtualKeyCreationSchema
import com.pelderio.virtualkey.data.remote.response.AdminEligibilitySchema
import com.pelderio.virtualkey.data.remote.response.VirtualKeyResponse
import com.pelderio.virtualkey.data.remote.response.VirtualKeyRoleResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiResponse as ge9
import okhttp3.ResponseBody

public interface VirtualKeyApi {

    /**
     * The return type is unwrapped, so under Retrofit's suspend handling a non-2xx status surfaces
     * as a thrown HttpException rather than as a value.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys")
    public suspend fun getVirtualKeys(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String
    ): VirtualKeyResponse

    /**
     * Same route shape as getVirtualKeys, but under the roles path, with the body decoded into
     * VirtualKeyRoleResponse.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys-roles")
    public suspend fun getVirtualKeyRoles(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String
    ): VirtualKeyRoleResponse

    /**
     * Shares its POST route with createVirtualKey, and the two differ only in which body schema is
     * serialized.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys")
    public suspend fun shareVirtualKey(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Body body: ShareVirtualKeyPostBody
    ): ge9<VirtualKeyCreationSchema>

    /**
     * Same URL and method as shareVirtualKey, and both decode the reply as
     * VirtualKeyCreationSchema.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys")
    public suspend fun createVirtualKey(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Body body: VirtualKeyCreationRequestSchema
    ): ge9<VirtualKeyCreationSchema>

    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys-roles/revoke")
    public suspend fun revokeVirtualKeyRoles(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String
    ): ResponseBody

    /**
     * Mirrors revokeVirtualKeyRoles on the grant path, with the same empty-content POST and raw
     * body result.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys-roles/grant")
    public suspend fun grantVirtualKeyRoles(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String
    ): ResponseBody

    /**
     * Scoped by personId instead of accountId, like checkAdminEligibility.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/persons/{personId}/vehicles/{vin}/admin")
    public suspend fun requestAdminRoleForVin(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("personId") personId: String,
        @Path("vin") vin: String,
    ): ge9<ResponseBody>

    /**
     * The flag is appended as a query string, for example
     * ".../admin-eligibility?skipProductUserCheck=true".
     */
    @GET("/commerce/v1/persons/{personId}/vehicles/{vin}/admin-eligibility")
    @Headers("accept: application/json")
    public suspend fun checkAdminEligibility(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("personId") personId: String,
        @Path("vin") vin: String,
        @Query("skipProductUserCheck") skipProductUserCheck: Boolean,
    ): ge9<AdminEligibilitySchema>

    /**
     * rid fills the path segment naming the key, while the body carries the spInfoToken string.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys/{rid}/validate")
    public suspend fun validateVirtualKey(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Path("rid") rid: String,
        @Body body: ValidateVirtualKeyPostBody
    ): ge9<VirtualKeyCreationSchema>

    /**
     * Same DELETE route as revokeSharedVirtualKey but without the pendingRevoke query parameter.
     */
    @Headers("accept: application/json")
    @DELETE("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys/{rid}")
    public suspend fun revokeVirtualKey(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Path("rid") rid: String
    ): ge9<ResponseBody>

    /**
     * Adds pendingRevoke to the query, for example ".../virtual-keys/abc?pendingRevoke=false".
     */
    @Headers("accept: application/json")
    @DELETE("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys/{rid}")
    public suspend fun revokeSharedVirtualKey(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String,
        @Path("rid") rid: String,
        @Query("pendingRevoke") pendingRevoke: Boolean,
    ): ge9<ResponseBody>

    /**
     * The literal "pending-revoke" segment sits where the other DELETE routes place {rid}, so a
     * rid of that exact text would produce the same URL.
     */
    @Headers("accept: application/json")
    @DELETE("/commerce/v1/accounts/{accountId}/vehicles/{vin}/virtual-keys/pending-revoke")
    public suspend fun wipePendingRevokedVirtualKeys(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("accountId") accountId: String,
        @Path("vin") vin: String
    ): ge9<ResponseBody>

}
