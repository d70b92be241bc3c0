package renault.glue.kamareon.data.dataplan

import renault.glue.kamareon.data.charge.models.AccountDataPlanSchema
import renault.glue.kamareon.data.charge.models.DataPlanSchema
import retrofit2.http.Body as BodyParam
import retrofit2.http.Header as HeaderParam
import retrofit2.http.POST as HttpPost
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam
import retrofit2.http.Headers as RequestHeaders
import io.reactivex.Single

interface DataPlanEndPoint {

    /**
     * The body is sent with the JSON:API media type.
     */
    @RequestHeaders(
        value = [
                "Content-type: application/vnd.api+json"
        ]
    )
    /**
     * account and vin fill the path placeholders; country goes in the query string.
     */
    @HttpPost(
        value = "commerce/v1/accounts/{account}/kamereon/kmno/v1/{vin}/current-bucket"
    )
    fun postDataPlan(
        @HeaderParam("apiKey") apiKey: String,
        @HeaderParam("x-gigya-id_token") token: String,
        @PathParam("account") accountId: String,
        @PathParam("vin") vin: String?,
        @QueryParam("country") country: String,
        @BodyParam accountDataPlan: AccountDataPlanSchema?
    ): Single<DataPlanSchema>
}
