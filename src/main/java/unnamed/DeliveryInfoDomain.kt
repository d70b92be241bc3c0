/*
 * Holds delivery tracking data. Every field defaults to null, so any of them may be absent.
 */
package unnamed

data class DeliveryInfoDomain(
    val trackingHistory: List<TrackingHistoryDomain>? = null,
    val trackingMaxForecastedDeliveryDate: String? = null,
    val trackingMinForecastedDeliveryDate: String? = null,
)
