package unnamed

import com.pelderio.core.getOrKey

class TrackOrderWording(private val wording: Map<String, String>) {

    /**
     * Each field reads one fixed wording key; errorCta uses the shared generic_refresh_cta key and
     * inProgressOrderTitle a car_selector key, not track_order ones.
     */
    fun execute(): ProfileOrderWording {
        return ProfileOrderWording(
            title = wording.getOrKey("track_order_details_title"),
            pendingOrder = wording.getOrKey("track_order_pending_orders"),
            pendingOrderEmpty = wording.getOrKey("track_order_pending_orders_empty"),
            completedOrder = wording.getOrKey("track_order_completed_orders"),
            completedOrderEmpty = wording.getOrKey("track_order_completed_orders_empty"),
            errorRefreshAvailable = wording.getOrKey("track_order_error_refresh_available"),
            errorRefreshNotAvailable = wording.getOrKey("track_order_error_refresh_not_available"),
            errorCta = wording.getOrKey("generic_refresh_cta"),
            orderNumber = wording.getOrKey("track_order_number"),
            characteristicsPageTitle = wording.getOrKey("characteristics_page_title"),
            estimatedDeliveryTime = wording.getOrKey("track_order_estimated_delivery"),
            inProgressOrderTitle = wording.getOrKey("car_selector_track_order_in_progress")
        )
    }

    companion object
}
