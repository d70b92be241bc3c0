/*
 * Converts a domain Order into its storage entity. Products and tracking entries are mapped one by
 * one, and the enum-like fields (energy type, product type and delivery status) are stored through
 * their value.
 */
package unnamed

import com.pelderio.carrepo.domain.order.model.DeliveryInfo
import com.pelderio.carrepo.domain.order.model.Product
import com.pelderio.carrepo.models.orders.entity.DeliveryInfoEntity
import com.pelderio.carrepo.models.orders.entity.OrderEntity
import com.pelderio.carrepo.models.orders.entity.ProductEntity
import com.pelderio.carrepo.models.orders.entity.TrackingHistoryEntity

fun Order.toOrderEntity(): OrderEntity = OrderEntity(
    uuid = uuid,
    id = id,
    ordered = ordered,
    products = products.map(::toProductEntity),
    deliveryInfo = toDeliveryInfoEntity(deliveryInfo)
)

private fun toProductEntity(product: Product) = ProductEntity(
    quantity = product.quantity,
    energyType = product.energyType.value,
    imgUrl = product.imgUrl,
    type = product.type.value,
    model = product.modelName,
    modelCode = product.modelCode,
    version = product.version
)

/**
 * Only the estimated date range and the tracking history are carried over.
 */
private fun toDeliveryInfoEntity(deliveryInfo: DeliveryInfo): DeliveryInfoEntity {
    return DeliveryInfoEntity(
        minEstimatedDate = deliveryInfo.minEstimatedDate,
        maxEstimatedDate = deliveryInfo.maxEstimatedDate,
        trackingHistory = deliveryInfo.trackingHistory.map {
            // Each tracking entry is a pair: the first part is the delivery status, stored as its
            // value, and the second is the date.
            TrackingHistoryEntity(
                deliveryStatus = it.first.value,
                date = it.second
            )
        }
    )
}
