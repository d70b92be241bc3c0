/*
 * Holds the battery certificate's display texts: title, description, action labels and error.
 */
package unnamed

data class BatteryCertificateWording(
    val ttcSuffix: String,
    val title: String,
    val description: String,
    val quotationCta: String,
    val detailsCta: String,
    val maintenanceCta: String,
    val error: String,
)
