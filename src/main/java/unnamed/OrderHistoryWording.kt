/*
 * Builds the order-history screen texts by looking up four wording keys in the map through
 * getOrKey.
 */
package unnamed

class OrderHistoryWording(val wording: Map<String, String>)
{
    fun execute(): TrackOrderHistoryWording
    {
        val historyScreenTitle =
                getOrKey(wording, "account_orders_history_screen_title")
        val historyScreenNotFound =
                getOrKey(wording, "track_order_no_order_information")
        val historyScreenError =
                getOrKey(wording, "generic_error_refresh_available")
        val historyScreenRefresh = getOrKey(wording, "generic_refresh_cta")

        // Arguments follow constructor order: not-found, error, refresh, then title, not the
        // lookup order.
        return TrackOrderHistoryWording(
                historyScreenNotFound,
                historyScreenError,
                historyScreenRefresh,
                historyScreenTitle)
    }

    companion object
}
