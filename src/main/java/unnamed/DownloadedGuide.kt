/*
 * Three required string identifiers, compared by value as a data class.
 */
package unnamed

data class DownloadedGuide(
    val uuid: String,
    val idModel: String,
    val idEdition: String
)
