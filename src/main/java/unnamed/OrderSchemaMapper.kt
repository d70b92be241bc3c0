/*
 * Converts order schemas from the backend into domain orders, products and delivery info. Grouped
 * active orders are flattened into orders, each order maps its products and its delivery info, and
 * all dates go through DateUtils4.stringToDate with a fixed pattern. Missing lists become empty
 * lists rather than failing.
 */
package unnamed

import com.pelderio.carrepo.domain.order.model.DeliveryInfo
import com.pelderio.carrepo.domain.order.model.Product
import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.pelderio.carrepo.models.schema.DeliveryInfoSchema
import com.pelderio.carrepo.models.schema.OrderSchema
import com.pelderio.carrepo.models.schema.ProductSchema
import com.pelderio.core.models.domain.EnergyTypeEnum

fun DeliveryInfoSchema.toDeliveryInfo(): DeliveryInfo {
    // Forecast dates use a date-only pattern, unlike the date-time pattern used for the ordered
    // date.
    val minEstimatedDate = DateUtils4.stringToDate(trackingMinForecastedDeliveryDate, "yyyy-MM-dd")
    val maxEstimatedDate = DateUtils4.stringToDate(trackingMaxForecastedDeliveryDate, "yyyy-MM-dd")
    // A null history counts as empty; entries whose event type, null read as "", matches no
    // DeliveryStatusEnum are dropped, so the result holds only known statuses, each with its
    // parsed event date.
    val deliveryStatus = (trackingHistory ?: emptyList()).mapNotNull {schema ->
        val status = DeliveryInfo.DeliveryStatusEnum.get(schema.eventType ?: "")
        if (status != null) {
            status to DateUtils4.stringToDate(schema.eventDate, "yyyy-MM-dd")
        } else null
    }
    return DeliveryInfo(
        minEstimatedDate = minEstimatedDate,
        maxEstimatedDate = maxEstimatedDate,
        trackingHistory = deliveryStatus
    )
}

fun OrderSchema.toOrder(orderId: String, orderedDate: String?): Order {
    // The ordered date carries a time part, parsed with "yyyy-MM-dd'T'HH:mm:ss".
    val date = DateUtils4.stringToDate(orderedDate, "yyyy-MM-dd'T'HH:mm:ss")
    return Order(
        id = orderId,
        uuid = orderUuid,
        ordered = date,
        products = this.products?.map{it.toProduct()} ?: emptyList(),
        deliveryInfo = this.deliveryInfo.toDeliveryInfo()
    )
}

/**
 * The image URL is the first rendition of the first asset, null if any step is missing; a null
 * product type is looked up as "".
 */
fun ProductSchema.toProduct(): Product  = Product(
    quantity = quantity,
    energyType = EnergyTypeEnum.fromString(originalData?.engineEnergyType),
    imgUrl = originalData?.assets?.firstOrNull()?.renditions?.firstOrNull()?.url,
    type = Product.Type.get(productType ?: ""),
    modelName = originalData?.model?.label,
    modelCode = originalData?.model?.code,
    version = originalData?.version?.label
)

/**
 * Every order of every group, in order; each takes its group's order id and ordered date.
 */
fun List<ActiveOrdersSchema>.toOrders(): List<Order> = flatMap { group ->
    group.orders.map { it.toOrder(group.orderId, group.ordered) }
}
