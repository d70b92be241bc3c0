/*
 * Holds a downloaded guide's display fields as non-null strings, with the dates stored as text.
 */
package unnamed

data class DownloadedGuideUiModel(
    val uuid: String,
    val modelName: String,
    val imageUrl: String,
    val dateDebut: String,
    val dateFin: String
)
