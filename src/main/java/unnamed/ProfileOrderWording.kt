/*
 * Bundles the display strings for a profile's order list: toolbar title, pending and completed
 * section headers with their empty texts, refresh errors and button, and order labels.
 */
package unnamed

data class ProfileOrderWording(
    val toolbarTitle: String,
    val pendingCategoryHeader: String,
    val pendingCategoryEmpty: String,
    val completedCategoryHeader: String,
    val completedCategoryEmpty: String,
    val errorRefreshAvailable: String,
    val errorRefreshNotAvailable: String,
    val buttonRefreshText: String,
    val orderIdLabel: String,
    val orderSpecsCTALabel: String,
    val keyDeliveryLabel: String,
    val orderInProgressText: String
)
