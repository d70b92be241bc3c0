package renault.glue.kamareon.data.srp

import renault.glue.kamareon.data.models.srp.SrpLoginInfo

import retrofit2.http.GET as a65
import io.reactivex.Observable as ew7
import retrofit2.http.Query as ey8
import retrofit2.http.Headers as pr5
import retrofit2.http.Header as tq5
import retrofit2.http.Path as wb8

interface SrpEndpointInterface {

    /**
     * The personId argument fills the {personId} path segment, so both names must stay identical.
     */
    @a65("/commerce/v1/persons/{personId}/notifications/kmr?")
    @pr5("Content-type: application/vnd.api+json")
    fun getSrpLoginInfo(
        @tq5("apiKey") apiKey: String,
        @tq5("x-gigya-id_token") token: String,
        @wb8("personId") personId: String,
        @ey8("notificationId") notificationId: String
    ): ew7<List<SrpLoginInfo>>
}
