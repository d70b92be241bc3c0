/*
 * Describes a car order: its identifiers, optional order date, products and delivery information.
 */
package unnamed

import com.pelderio.carrepo.domain.order.model.DeliveryInfo
import com.pelderio.carrepo.domain.order.model.Product

import java.util.Date

data class Order(
    val id: String,
    val uuid: String,
    val ordered: Date?,
    val products: List<Product>,
    val deliveryInfo: DeliveryInfo,
)
