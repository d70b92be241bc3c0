package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.trackorder.domain.model.MyDocumentsUrlListDomain

class MyDocumentsConfigLoader(
    private val remoteConfigRepository: RemoteConfig,
    private val prefs: PreferencesManager,
    private val wording: Map<String, String>
) {
    /**
     * Builds a new domain object on each call from remote config, stored preferences and wording.
     */
    fun execute(): TimelineMyDocumentsDomain {
        return with(remoteConfigRepository) {
            TimelineMyDocumentsDomain(
                isCtaPdfEnabled = getBoolean(RC_MY_DOCUMENTS_ALL_CTA_ENABLED),
                documentsUrls = getObject(
                    RC_MY_DOCUMENTS_URL_LIST,
                    MyDocumentsUrlListDomain::class.java
                ),
                vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN"),
                my_documents_cta = wording.getOrKey("mydocuments_cta"),
                my_documents_page_title = wording.getOrKey("mydocuments_page_title")
            )
        }
    }

    companion object {
        /**
         * Remote config key names; changing them stops these values from being found.
         */
        private const val RC_MY_DOCUMENTS_ALL_CTA_ENABLED = "mydocuments_all_cta_enabled"
        private const val RC_MY_DOCUMENTS_URL_LIST = "mydocuments_url_list"
    }
}
