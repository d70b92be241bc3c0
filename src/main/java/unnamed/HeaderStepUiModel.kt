/*
 * Holds the step subtitle and maximum subtitle text for a header.
 */
package unnamed

data class HeaderStepUiModel(
    val stepSubtitle: String,
    val maxSubtitle: String,
)
