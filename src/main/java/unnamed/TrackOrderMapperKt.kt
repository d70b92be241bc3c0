/*
 * Maps an Order to one OrderUiModel per product, copying the order-level id, dates, delivery
 * range, timeline and wording labels into each item. The delivery range comes from a private
 * helper, the order date is formatted once, and delivery completion is derived from the tracking
 * history.
 */
package unnamed

import com.pelderio.carrepo.domain.order.model.DeliveryInfo
import com.pelderio.core.ui.model.trackorder.OrderUiModel
import com.pelderio.core.ui.model.trackorder.TimeLineUiModel
import java.text.DateFormat
import java.util.Date
import java.util.Locale

// Formatage de la plage de livraison estimée, null si une des dates manque
private fun formatKeyDelivery(minEstimatedDate: Date?, maxEstimatedDate: Date?): String? {
    // Both dates use the LONG style of the default locale and are joined with a dash into one
    // range string.
    if (minEstimatedDate != null && maxEstimatedDate != null) {
        val dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
        return "${dateFormat.format(minEstimatedDate)} - ${dateFormat.format(maxEstimatedDate)}"
    }
    return null
}

/**
 * An order without products maps to an empty list; every item shares the same order-level values,
 * and only the product fields differ.
 */
fun Order.toOrderUiModel(
    profileOrderWording: ProfileOrderWording,
    timelineItems: List<TimeLineUiModel>
): List<OrderUiModel> {
    // The order counts as delivered as soon as any tracking entry has status CUSTOMER_HANDOVER,
    // wherever it sits in the history.
    val isDelivered = deliveryInfo.trackingHistory.any {
        it.first == DeliveryInfo.DeliveryStatusEnum.CUSTOMER_HANDOVER
    }
    // Formatage de la date de commande
    val formattedOrderDate = ordered?.let {
        // A null order date gives an empty string; otherwise the SHORT style of the default locale
        // is used, while the raw Date is also kept as orderedDate.
        DateFormat.getDateInstance(DateFormat.SHORT)
            .format(it)
    }.orEmpty()

    // Formatage des dates estimées
    val keyDelivery = formatKeyDelivery(
        deliveryInfo.minEstimatedDate,
        deliveryInfo.maxEstimatedDate
    )

    // Transformation de chaque product en OrderUiModel
    return products.map { product ->
        OrderUiModel(
            // Wording des labels
            orderIdLabel = profileOrderWording.orderIdLabel,
            orderSpecsCTALabel = profileOrderWording.orderSpecsCTALabel,
            keyDeliveryLabel = profileOrderWording.keyDeliveryLabel,

            // Identifiants et données de base
            uuid = uuid,
            orderId = id,
            keyDelivery = keyDelivery,
            timelineItems = timelineItems,
            orderedDate = ordered,
            ordered = formattedOrderDate,

            productName = product.modelName.orEmpty(),
            productModel = product.version.orEmpty(),
            version = product.version.orEmpty(),
            completed = isDelivered,
            renditionUrl = product.imgUrl
        )
    }
}
