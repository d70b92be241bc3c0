/*
 * Declares the Retrofit call that posts an account data plan request and returns the vehicle's
 * current data plan as an RxJava Single.
 */
package renault.glue.kamareon.data.dataplan

import renault.glue.kamareon.data.charge.models.AccountDataPlanSchema
import renault.glue.kamareon.data.charge.models.DataPlanSchema
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Headers
import io.reactivex.Single

interface DataPlanEndPoint {

    @Headers(
        value = [
                "Content-type: application/vnd.api+json"
        ]
    )
    @POST(
        value = "commerce/v1/accounts/{account}/kamereon/kmno/v1/{vin}/current-bucket"
    )
    /**
     * The API key and ID token go in headers, the account and VIN fill the path, and country goes
     * in the query string.
     */
    fun postDataPlan(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Path("account") accountId: String,
        @Path("vin") vin: String?,
        @Query("country") country: String,
        @Body accountDataPlan: AccountDataPlanSchema?
    ): Single<DataPlanSchema>
}
