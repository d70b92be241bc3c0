/*
 * Declares the Retrofit call that fetches SRP login info for a person and notification, sending an
 * api key and an id token as headers and emitting the parsed list.
 */
package renault.glue.kamareon.data.srp

import renault.glue.kamareon.data.models.srp.SrpLoginInfo

import retrofit2.http.GET
import io.reactivex.Observable
import retrofit2.http.Query
import retrofit2.http.Headers
import retrofit2.http.Header
import retrofit2.http.Path

interface SrpEndpointInterface {

    @GET("/commerce/v1/persons/{personId}/notifications/kmr?")
    @Headers("Content-type: application/vnd.api+json")
    fun getSrpLoginInfo(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("personId") personId: String,
        @Query("notificationId") notificationId: String
    ): Observable<List<SrpLoginInfo>>
}
