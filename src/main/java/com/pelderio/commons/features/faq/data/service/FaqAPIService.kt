package com.pelderio.commons.features.faq.data.service

import com.pelderio.commons.features.faq.data.models.DynamicFaqResponseSchema
import com.pelderio.commons.features.faq.data.network.FaqEndPoint
import unnamed.FaqResponseMapper

/**
 * Service that wraps the FAQ network endpoint.
 *
 * It calls the endpoint and transforms the response objects into schema objects.
 **/

class FaqAPIService(
    private val faqEndPoint: FaqEndPoint,
    private val dynamicFaqResponseMapper: FaqResponseMapper,
) {
    /**
     * Any exception from the endpoint or the mapper reaches the caller, because nothing here
     * catches it.
     */
    open suspend fun fetchDynamicFaq(
        appName: String,
        local: String,
        model: String,
        country: String
    ): DynamicFaqResponseSchema {
        val response = faqEndPoint.fetchDynamicFaq(appName, local, model, country)
        // The raw endpoint response is never returned; callers only get the mapped schema.
        return dynamicFaqResponseMapper.mapResponseToSchema(response)
    }

}
