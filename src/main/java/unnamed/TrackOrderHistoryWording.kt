/*
 * Text for the order-history screen, with every field defaulting to empty.
 */
package unnamed

data class TrackOrderHistoryWording(
    val noDataText: String = "",
    val errorDataText: String = "",
    val errorDataButtonText: String = "",
    val toolbarTitle: String = "",
)
