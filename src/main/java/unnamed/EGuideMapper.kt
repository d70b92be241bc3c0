package unnamed

import com.pelderio.core.getOrKey

class EGuideMapperImpl(
    private val wording: Map<String, String>,
    private val httpsPrepender: UrlNormalizer
) {

    /**
     * Only guidesAndVideosUrl passes through the https prepender, and stays null when null; pdfUrl
     * is passed unchanged.
     */
    fun mapDomainToUi(eGuide: Eguide, multimediaSystemUiModel: MultimediaSystemUiModel?): GuidesAndVideosUiModel {
        return GuidesAndVideosUiModel(
            guidesAndVideosUrl = eGuide.guidesAndVideosUrl?.run { httpsPrepender.prependUrlWithHttpsIfNeeded(this) },
            pdfUrl = eGuide.pdfUrl,
            eguidePdfCta = wording.getOrKey("eguide_pdf"),
            eguideOnlineCta = wording.getOrKey("eguide_online"),
            eguideOnlineHelpNote = wording.getOrKey("help_notice_title"),
            multimediaSystemUiModel = multimediaSystemUiModel
        )
    }
}
