/*
 * Four wording strings for the order-history screen, each empty by default.
 */
package unnamed

data class TrackOrderHistoryWordingUiModel(
    val noDataText: String = "",
    val errorDataText: String = "",
    val errorDataButtonText: String = "",
    val toolbarTitle: String = ""
)
