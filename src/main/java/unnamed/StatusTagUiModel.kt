/*
 * Holds a status tag's display label with an integer icon identifier.
 */
package unnamed

data class StatusTagUiModel(val label: String, val idIcon: Int)
