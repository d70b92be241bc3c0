package com.pelderio.commons.features.faq.domain.usecase

import com.pelderio.commons.features.faq.data.models.FaqDataSchema
import com.pelderio.commons.features.faq.data.repository.FaqRepository
import unnamed.FaqMapper
import unnamed.FaqData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use Case class responsible for executing the retrieval of dynamic FAQ data.
 *
 * It fetches dynamic FAQ information based on the provided parameters,
 * including app name, local identifier, and page name.
 *
 */

class GetDynamicFaqUseCase(
    private val faqRepository: FaqRepository,
    private val faqDataMapper: FaqMapper
) {

    /**
     * Executes the retrieval of FAQ (Frequently Asked Questions) data.
     *
     * This function fetches dynamic FAQ information from the repository for the
     * specified application, local identifier and page name, and maps it to [FaqData].
     *
     * @param appName The name of the application requesting the FAQ data.
     * @param local The local identifier representing the user's locale.
     * @param pageName The name of the page for which FAQ data is requested.
     * @return A [Flow] emitting the retrieved [FaqData].
     */
    open fun execute(
        appName: String,
        local: String,
        pageName: String
    ): Flow<FaqData> = flow {
        // A null data value passes the cast as null and goes to the mapper. Data of any other type
        // throws ClassCastException, which reaches the collector.
        val data = faqRepository.fetchDynamicFaq(appName, local, pageName).data as FaqDataSchema?
        val source = faqDataMapper.mapDataSchemaToFaqData(data)
        // The flow is cold, so it emits once per collection, and each collection fetches again.
        emit(source)
    }
}
