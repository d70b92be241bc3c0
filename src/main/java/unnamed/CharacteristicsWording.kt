/*
 * Groups wording strings: a title, item series and options labels, a shared email subject, error
 * texts and Cta labels.
 */
package unnamed

data class CharacteristicsWording(
    val characteristicsTitle: String,
    val itemSerie: String,
    val itemOptions: String,
    val sharedEmailSubject: String,
    val genericError: String,
    val noDataError: String,
    val refreshCta: String,
    val refreshErrorCta: String,
    val bannerErrorTitle: String,
    val radioCodeCta: String
)
