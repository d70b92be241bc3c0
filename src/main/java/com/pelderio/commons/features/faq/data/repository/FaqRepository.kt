package com.pelderio.commons.features.faq.data.repository

import com.pelderio.commons.features.faq.data.models.DynamicFaqResponseSchema
import com.pelderio.commons.features.faq.data.models.FaqDataSchema
import com.pelderio.commons.features.faq.data.service.FaqAPIService
import com.pelderio.core.facade.Resource
import java.net.HttpURLConnection
import unnamed.FaqConverter
import unnamed.FaqDatePreferences
import unnamed.FileAssetReader

/**
 * Repository which allows to get faq content from remote or from the stored file
 */
class FaqRepository(
    private val faqApiService: FaqAPIService,
    private val faqDynamicDao: FaqDatePreferences,
    private val faqFileDao: FileAssetReader,
    private val dynamicFaqParser: FaqConverter
) {

    companion object {
        private const val EXTENSION = ".json"
    }

    /**
     * Fetch FAQ dynamic data from remote, or get it from the stored file if it was not modified
     * - @param appName string, name of the app
     * - @param local string, locale of the page file
     * - @param pageName string, filename
     */
    suspend fun fetchDynamicFaq(
        appName: String,
        local: String,
        pageName: String
    ): Resource<FaqDataSchema> {
        var fetchStatus: Resource<FaqDataSchema>
        //0.Get last modification date from preferences
        val lastModificationFaqDate: String = faqDynamicDao.retrieveLastModificationFaqDate(local, pageName)
        lastModificationFaqDate.apply {
            // "since" is the date saved after the last 200 for this locale and page.
            faqApiService.fetchDynamicFaq(appName, local, lastModificationFaqDate, pageName).apply {
                // Only 200 and 304 succeed; a null or any other status code yields the "NO_FAQ"
                // error.
                fetchStatus = when {
                    //1.Get new info from REST and update it if statusCode == 200
                    this.statusCode != null && this.statusCode == HttpURLConnection.HTTP_OK -> {
                        Resource.success(manageFaq(pageName, local, this))
                    }
                    //2.If statusCode == 304, we keep previous configuration for FAQ in the stored file
                    this.statusCode != null && this.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED -> {
                        // 304 relies on the file stored by an earlier 200; a missing file reaches
                        // the converter as empty content.
                        Resource.success(getFaqData(pageName, local))
                    }
                    else -> {
                        //3.Error has occurred, return an error
                        Resource.error(Throwable("NO_FAQ"))
                    }
                }
            }
        }
        return fetchStatus
    }

    private fun getFaqData(pageName: String, local: String): FaqDataSchema {
        // Must build the same name as storeFaqData, e.g. page "home", locale "fr_FR" gives
        // "home_fr_FR.json".
        val fileContent = faqFileDao.read("${pageName}_$local$EXTENSION") ?: ""
        return dynamicFaqParser.convertToFaq(fileContent)
    }

    /**
     * The file is stored before the date is saved, so if storing throws, the old date stays and
     * the next request cannot get a 304 for data that was never written.
     */
    private fun manageFaq(pageName: String, local: String, dynamicFaqRequest: DynamicFaqResponseSchema): FaqDataSchema {
        //1.Update configuration file with new parameters
        storeFaqData(pageName, dynamicFaqRequest.data, local)
        //2.Save last modification date in preferences
        faqDynamicDao.saveLastModificationFaqDate(pageName, local, dynamicFaqRequest.date)
        //3.Get new configuration from file and return it
        return getFaqData(pageName, local)
    }

    private fun storeFaqData(pageName: String, data: String?, local: String) {
        val fileName = "${pageName}_$local$EXTENSION"
        faqFileDao.read(fileName)
        faqFileDao.store(fileName, data)
    }
}
