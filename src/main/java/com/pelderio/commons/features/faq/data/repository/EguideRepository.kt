package com.pelderio.commons.features.faq.data.repository

import unnamed.Eguide
import unnamed.EGuideSchemaMapper
import unnamed.EguideService

class EguideRepository(private val eGuideService: EguideService, private val eGuideMapper: EGuideSchemaMapper) {

    /**
     * Request to get EGuide data.
     * @param model provides model name
     */
    suspend fun fetchEGuideForModel(model: String): Eguide {
        // Errors from the service or the mapper are not caught here and reach the caller.
        val eguideDataSchema = eGuideService.fetchEGuide(model)
        return eGuideMapper.mapEGuideSchemaToDomain(eguideDataSchema)
    }
}
