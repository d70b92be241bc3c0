/*
 * UI model holding an optional temporary document URL, which defaults to null.
 */
package unnamed

data class ResaleDocUiModel(
    val temporaryUrl: String? = null
)
