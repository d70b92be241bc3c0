/*
 * Holds one tab's UI state. Every field except isActive can be reassigned after construction.
 */
package unnamed

data class TabInfosUiModel(
    val isActive: Boolean = false,
    var isNew: Boolean = false,
    var uriDestinationName: String? = null,
    var queryParams: String? = null
)
