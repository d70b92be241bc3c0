/*
 * Converts an e-guide schema into the domain Eguide, copying its url and pdfUrl unchanged.
 */
package unnamed

import com.pelderio.commons.features.faq.data.models.EguideSchema

class EGuideSchemaMapper {
    fun mapEGuideSchemaToDomain(eGuideSchema: EguideSchema) : Eguide{
        return Eguide(
            guidesAndVideosUrl = eGuideSchema.url,
            pdfUrl = eGuideSchema.pdfUrl
        )
    }
}
