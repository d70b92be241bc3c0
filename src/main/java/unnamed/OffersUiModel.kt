/*
 * Offer display data; only the title, limit date and description may be null.
 */
package unnamed

data class OffersUiModel(
    val offerId: String,
    val imageUrl: String,
    val title: String?,
    val limitDate: String?,
    val marketingDescription: String?,
    val discoverText: String,
)
