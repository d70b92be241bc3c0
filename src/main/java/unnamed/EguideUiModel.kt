package unnamed

/**
 * One car's entry of the e-guide list (EGuideNoticeFragment): a page opened in the browser ([Type.WEB]) or a
 * document downloaded ([Type.DOWNLOAD]), in the order of the enum.
 */
data class EguideUiModel(
    val type: Type,
    val url: String?,
    val modelName: String?
) {
    enum class Type { WEB, DOWNLOAD }
}

/** The car's manual to download when the guide has one, else its guides and videos page. */
fun toGuideUiModel(eguide: Eguide, ids: CarIdentifiers): EguideUiModel =
    if (eguide.pdfUrl.isNullOrBlank()) {
        EguideUiModel(EguideUiModel.Type.WEB, eguide.guidesAndVideosUrl, ids.modelName)
    } else {
        EguideUiModel(EguideUiModel.Type.DOWNLOAD, eguide.pdfUrl, ids.modelName)
    }

/** The generic guide portal, for a car whose guide could not be fetched. */
fun toGuideUiModel(ids: CarIdentifiers, portalUrl: String): EguideUiModel =
    EguideUiModel(EguideUiModel.Type.WEB, portalUrl, ids.modelName)
