package renault.glue.kamareon.data.dataplan

import renault.glue.kamareon.data.charge.models.AccountDataPlanSchema
import renault.glue.kamareon.data.charge.models.DataPlanSchema
import unnamed.BodyParam
import unnamed.HeaderParam
import unnamed.HttpPost
import unnamed.PathParam
import unnamed.QueryParam
import unnamed.RequestHeaders
import unnamed.Single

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
        @PathParam("vin") vin: String,
        @QueryParam("country") country: String,
        @BodyParam accountDataPlan: AccountDataPlanSchema
    ): Single<DataPlanSchema?>
}
