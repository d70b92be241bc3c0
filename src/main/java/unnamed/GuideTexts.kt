package unnamed

/**
 * The texts of the downloaded guides screen (GuideTextsUseCase), under the names that
 * DownloadedGuidesFragment reads.
 */
class GuideTexts(
    val title: String,
    val subtitle: String,
    lastUpdateAt: String,
    updateCta: String,
    deleteCta: String,
    scanCta: String,
    shareCta: String,
    errorBanner: String,
    todayText: String
) {
    val guideVersionDate = lastUpdateAt
    val consultGuideCta = updateCta
    val deleteGuideCta = deleteCta
    val addGuideCta = scanCta
    val checkCGUCta = shareCta
    val error = errorBanner
    val today = todayText
}
