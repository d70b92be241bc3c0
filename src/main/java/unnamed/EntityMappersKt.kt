/*
 * Converts stored order entities into domain models. An order maps its id fields, each of its
 * products and its delivery info. Delivery info keeps only tracking entries with a recognised
 * status.
 */
package unnamed

import com.pelderio.carrepo.domain.order.model.DeliveryInfo
import com.pelderio.carrepo.domain.order.model.Product
import com.pelderio.carrepo.models.orders.entity.DeliveryInfoEntity
import com.pelderio.carrepo.models.orders.entity.OrderEntity
import com.pelderio.carrepo.models.orders.entity.ProductEntity
import com.pelderio.core.models.domain.EnergyTypeEnum

fun DeliveryInfoEntity.toDeliveryInfo(): DeliveryInfo {
    // Drops entries whose status DeliveryStatusEnum.get returns null for. Three stored entries
    // with one unknown status yield two status-date pairs, in the same order.
    val history = this.trackingHistory.mapNotNull {
        DeliveryInfo.DeliveryStatusEnum.get(it.deliveryStatus)?.let { status ->
            status to it.date
        }
    }

    return DeliveryInfo(
        minEstimatedDate = this.minEstimatedDate,
        maxEstimatedDate = this.maxEstimatedDate,
        trackingHistory = history
    )
}

/**
 * Internal, unlike the other mappers here, so only this module can build an Order from an entity.
 */
internal fun OrderEntity.toOrder(): Order {
    return Order(
        id = this.id,
        uuid = this.uuid,
        ordered = this.ordered,
        products = this.products.map { productEntity ->
            productEntity.toProduct()
        },
        deliveryInfo = this.deliveryInfo.toDeliveryInfo()
    )
}

fun ProductEntity.toProduct(): Product {
    return Product(
        quantity = this.quantity,
        energyType = EnergyTypeEnum.fromString(this.energyType),
        imgUrl = this.imgUrl,
        type = Product.Type.get(this.type),
        modelName = this.model,
        modelCode = this.modelCode,
        version = this.version
    )
}
