/*
 * Plain value holder that pairs a feature id with a status text.
 */
package unnamed

data class ApplicableFeatureUiModel(
    val featureId: Int = 0,
    val status: String = ""
)
