/*
 * Emits one Eguide for a model code, substituting a remote-config portal link when the repository
 * gives no guides-and-videos URL or the flow throws.
 */
package com.pelderio.commons.features.faq.domain.usecase

import com.pelderio.commons.features.faq.data.repository.EguideRepository
import unnamed.Eguide
import unnamed.RemoteConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetEguidesUseCase(
    private val eGuideRepository: EguideRepository,
    private val remoteConfigRepository: RemoteConfig
)  {

    /**
     * Read once at construction; a blank value makes both fallbacks use null instead.
     */
    private val genericEguidePortal = remoteConfigRepository.getString("generic_eguide_portal")

    private fun getDefaultEGuide(eGuides: Eguide) = if (genericEguidePortal.isBlank()) {
        Eguide(null, eGuides.pdfUrl)
    } else {
        Eguide(genericEguidePortal, eGuides.pdfUrl)
    }

    private fun handleError() = if (genericEguidePortal.isBlank()) {
        Eguide(null)
    } else {
        Eguide(genericEguidePortal)
    }

    fun execute(modelCode: String, eGuideFeatureActive: Boolean) = flow {
        val eGuides = eGuideRepository.fetchEGuideForModel(modelCode)
        if (eGuideFeatureActive) {
            if (!eGuides.guidesAndVideosUrl.isNullOrBlank()) {
                emit(eGuides)
            } else {
                emit(getDefaultEGuide(eGuides))
            }
        } else {
            // With the feature off, the portal link is dropped and only the PDF URL is kept.
            emit(Eguide(null, eGuides.pdfUrl))
        }
    }.catch {
        emit(handleError())
    }
}
