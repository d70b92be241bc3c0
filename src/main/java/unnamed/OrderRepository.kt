/*
 * Fetches orders through the endpoint and sends the API key, stored token, locale and a filter
 * string with each request.
 */
package unnamed

import com.pelderio.carrepo.models.schema.OrderGroupsSchema
import com.pelderio.carrepo.network.order.OrderEndpointInterface
import com.pelderio.core.parsers.models.TargetApi

class OrderRepository(val orderEndpointInterface: OrderEndpointInterface, val wiredApi: TargetApi, val locale: String, val prefs: Preferences, private val brand: String) {

    /**
     * The filter keeps PROCESSING or PROCESSED orders of this brand, and the brand is uppercased
     * first so its input case doesn't matter.
     */
    suspend fun getOrderGroups() = orderEndpointInterface.getOrderGroups(
        wiredApi.apikey,
        prefs.wiredToken,
        locale,
        "storeId==DHS;internalStatusCode=in=(PROCESSING,PROCESSED);brand==${brand.uppercase()}")

    fun getOrder(id: String) = orderEndpointInterface.getOrder(
        wiredApi.apikey,
        prefs.wiredToken,
        "storeId==DHS;orderId==$id",
        locale
    )
}
