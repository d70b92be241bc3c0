/*
 * Fetches subscription orders by calling the endpoint with the API key and token read from the
 * credentials provider on each call, and returns the Retrofit Response.
 */
package unnamed

import com.pelderio.ev.data.v2g.V2GSubscriptionOrdersEndPoint
import com.pelderio.ev.data.v2g.model.V2GSubscriptionOrdersSchema
import retrofit2.Response

class V2GSubscriptionOrdersRepository(
    private val exposeConfiguratorInfoInterface: CredentialsProvider,
    private val endPoint: V2GSubscriptionOrdersEndPoint
) {

    suspend fun getOrders(): Response<V2GSubscriptionOrdersSchema> = endPoint.getOrders(
        exposeConfiguratorInfoInterface.targetApiKey,
        exposeConfiguratorInfoInterface.wiredToken
    )
}
