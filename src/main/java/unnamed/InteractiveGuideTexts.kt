package unnamed

/**
 * The interactive guide's wording: tile title and subtitle, and the "not available" bottom sheet.
 */
data class InteractiveGuideTexts(
    val title: String,
    val subtitle: String,
    val bottomSheetTitle: String,
    val bottomSheetDescription: String,
    val ok: String,
)
