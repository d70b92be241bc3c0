package unnamed

/**
 * The texts of the interactive guide's version selection screen (GuideWordingMapper), also under
 * the names DatesSelectionGuideFragment reads.
 */
data class GuideWording(
    val title: String,
    val subtitle: String,
    val button: String,
    val buttonSecondary: String,
    val label: String
) {
    val guideVersionSubtitle: String get() = subtitle
    val confirmCta: String get() = button
    val cancelCta: String get() = buttonSecondary
    val today: String get() = label
}
