/*
 * Builds the guides and videos UI model from an e-guide. It adds titles looked up in the wording
 * map and passes the multimedia system model through.
 */
package unnamed

import unnamed.EguidesUiModel as GuidesAndVideosUiModel

import com.pelderio.core.getOrKey

class EGuideMapperImpl(
    private val wording: Map<String, String>,
    private val httpsPrepender: UrlNormalizer
) {

    fun mapDomainToUi(eGuide: Eguide, multimediaSystemUiModel: MultimediaSystemUiModel?): GuidesAndVideosUiModel {
        // Only the guides and videos URL goes through the https normalizer, and only when it is
        // present; pdfUrl is passed through as is.
        return GuidesAndVideosUiModel(
            guidesAndVideosUrl = eGuide.guidesAndVideosUrl?.run { httpsPrepender.prependUrlWithHttpsIfNeeded(this) },
            pdfUrl = eGuide.pdfUrl,
            pdfTitle = wording.getOrKey("eguide_pdf"),
            guidesAndVideosTitle = wording.getOrKey("eguide_online"),
            title = wording.getOrKey("help_notice_title"),
            multimediaSystemUiModel = multimediaSystemUiModel
        )
    }
}
