/*
 * Turns a map from wording keys to texts into a ProfileOrderWording by reading one fixed key per
 * field through getOrKey. Nothing is cached, so each execute call repeats every lookup and returns
 * a new object.
 */
package unnamed

import com.pelderio.core.getOrKey

class TrackOrderWording(private val wording: Map<String, String>) {

    /**
     * Each field reads one fixed wording key; buttonRefreshText uses the shared generic_refresh_cta key
     * and orderInProgressText a car_selector key, not track_order ones.
     */
    fun execute(): ProfileOrderWording {
        return ProfileOrderWording(
            toolbarTitle = wording.getOrKey("track_order_details_title"),
            pendingCategoryHeader = wording.getOrKey("track_order_pending_orders"),
            pendingCategoryEmpty = wording.getOrKey("track_order_pending_orders_empty"),
            completedCategoryHeader = wording.getOrKey("track_order_completed_orders"),
            completedCategoryEmpty = wording.getOrKey("track_order_completed_orders_empty"),
            errorRefreshAvailable = wording.getOrKey("track_order_error_refresh_available"),
            errorRefreshNotAvailable = wording.getOrKey("track_order_error_refresh_not_available"),
            buttonRefreshText = wording.getOrKey("generic_refresh_cta"),
            orderIdLabel = wording.getOrKey("track_order_number"),
            orderSpecsCTALabel = wording.getOrKey("characteristics_page_title"),
            keyDeliveryLabel = wording.getOrKey("track_order_estimated_delivery"),
            orderInProgressText = wording.getOrKey("car_selector_track_order_in_progress")
        )
    }

    /**
     * Empty companion; it adds no members but gives companion extensions a target on this class.
     */
    companion object
}
