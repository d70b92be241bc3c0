/*
 * Holds the display text for a guide card: a title, a description and two call-to-action labels.
 */
package unnamed

data class InteractiveGuideCardWording(
    val guideTitle: String,
    val guideDescription: String,
    val accessGuideCta: String,
    val downloadGuideCta: String
)
