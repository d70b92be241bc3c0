/*
 * Converts active orders from the domain model back into the schema classes field by field, with
 * no filtering, sorting or defaults. mapActiveOrdersToSchema walks each order group, mapOrder
 * converts every order in it, and mapProduct converts each product. Orders and products both use
 * mapStatusHistory, so their status entries take the same shape. Nullable lists and nested objects
 * stay null rather than becoming empty, and the output keeps the input order one to one.
 */
package unnamed

import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.pelderio.carrepo.models.schema.AdditionalInfoSchema
import com.pelderio.carrepo.models.schema.AssetSchema
import com.pelderio.carrepo.models.schema.ColorMarketingSchema
import com.pelderio.carrepo.models.schema.DeliveryInfoSchema
import com.pelderio.carrepo.models.schema.DistributionSchema
import com.pelderio.carrepo.models.schema.HarmonySchema
import com.pelderio.carrepo.models.schema.ModelSchema
import com.pelderio.carrepo.models.schema.OptionSchema
import com.pelderio.carrepo.models.schema.OrderSchema
import com.pelderio.carrepo.models.schema.OriginalData
import com.pelderio.carrepo.models.schema.ProductSchema
import com.pelderio.carrepo.models.schema.RenditionSchema
import com.pelderio.carrepo.models.schema.SaddlerySchema
import com.pelderio.carrepo.models.schema.StatusHistorySchema
import com.pelderio.carrepo.models.schema.TrackingHistorySchema
import com.pelderio.carrepo.models.schema.VersionSchema

/**
 * The active orders of the connected vehicles back in the back end's form, as the order table
 * stores them (CarPageRepositoryImpl, OrderReplacer): the reverse of ConnectedVehiclesSchemaMapper.
 */
class ActiveOrdersDataMapper {
    /**
     * An empty input gives an empty list. Each group keeps its orderId and ordered values as they
     * are. group.orders is mapped without a safe call, so it is a non-null list in the domain
     * type.
     */
    fun mapActiveOrdersToSchema(activeOrders: List<ActiveOrdersDomain>): List<ActiveOrdersSchema> =
        activeOrders.map { group ->
            ActiveOrdersSchema(
                orderId = group.orderId,
                ordered = group.ordered,
                orders = group.orders.map(::mapOrder)
            )
        }

    /**
     * deliveryInfo is read without a safe call, so every order carries one. Only its
     * trackingHistory is optional, and a null history stays null.
     */
    private fun mapOrder(order: OrderItem) = OrderSchema(
        deliveryInfo = DeliveryInfoSchema(
            trackingHistory = order.deliveryInfo.trackingHistory?.map {
                TrackingHistorySchema(eventDate = it.eventDate, eventType = it.eventType)
            },
            trackingMaxForecastedDeliveryDate = order.deliveryInfo.trackingMaxForecastedDeliveryDate,
            trackingMinForecastedDeliveryDate = order.deliveryInfo.trackingMinForecastedDeliveryDate
        ),
        orderSplitterName = order.orderSplitterName,
        orderUuid = order.orderUuid,
        products = order.products?.map(::mapProduct),
        statusHistory = mapStatusHistory(order.statusHistory),
        updatable = order.updatable
    )

    /**
     * Takes a nullable list so orders and products can pass theirs straight in; null gives null
     * and an empty list gives an empty list.
     */
    private fun mapStatusHistory(history: List<StatusHistoryDomain>?) = history?.map {
        StatusHistorySchema(
            created = it.created,
            internalStatusCode = it.internalStatusCode,
            `public` = it.`public`,
            updated = it.updated
        )
    }

    /**
     * Each nested part is converted with let or map, so a missing part leaves only that field
     * null. For example, a product with originalData but no harmony gets harmony = null while its
     * other fields are still copied.
     */
    private fun mapProduct(product: ProductDomain) = ProductSchema(
        additionalInfo = product.additionalInfo?.let {
            // Distribution keeps only its order number; if additionalInfo is present but
            // distribution is null, the result holds distribution = null.
            AdditionalInfoSchema(distribution = it.distribution?.let { d -> DistributionSchema(d.distributionOrderNumber) })
        },
        originalData = product.originalData?.let { data ->
            OriginalData(
                assets = data.assets?.map { asset ->
                    AssetSchema(
                        assetRole = asset.assetRole,
                        assetType = asset.assetType,
                        renditions = asset.renditions?.map { RenditionSchema(resolutionType = it.resolutionType, url = it.url) }
                    )
                },
                colorMarketing = data.colorMarketing?.let { ColorMarketingSchema(code = it.code) },
                harmony = data.harmony?.let { HarmonySchema(code = it.code, label = it.label) },
                model = data.model?.let { ModelSchema(code = it.code, label = it.label) },
                options = data.options?.map { OptionSchema(code = it.code, label = it.label) },
                productId = data.productId,
                productType = data.productType,
                saddlery = data.saddlery?.let { SaddlerySchema(code = it.code, label = it.label) },
                version = data.version?.let { VersionSchema(code = it.code, label = it.label) },
                engineEnergyType = data.engineEnergyType
            )
        },
        productId = product.productId,
        productType = product.productType,
        quantity = product.quantity,
        removable = product.removable,
        statusHistory = mapStatusHistory(product.statusHistory)
    )
}
