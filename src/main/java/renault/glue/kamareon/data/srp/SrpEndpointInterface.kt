package renault.glue.kamareon.data.srp

import renault.glue.kamareon.data.models.srp.SrpLoginInfo

import unnamed.a65
import unnamed.ew7
import unnamed.ey8
import unnamed.pr5
import unnamed.tq5
import unnamed.wb8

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
