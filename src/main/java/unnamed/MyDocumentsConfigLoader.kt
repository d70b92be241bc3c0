/*
 * Builds the documents timeline settings in one pass. The feature flag and URL list come from
 * remote config, the current VIN from preferences, and two labels from the wording map. Nothing is
 * cached, so each execute call reads every source again.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.trackorder.domain.model.MyDocumentsUrlListDomain

class MyDocumentsConfigLoader(
    private val remoteConfigRepository: RemoteConfig,
    private val prefs: PreferencesManager,
    private val wording: Map<String, String>
) {
    /**
     * Inside with, getBoolean and getObject resolve against the remote config, while prefs and
     * wording are still read through their own fields.
     */
    fun execute(): TimelineMyDocumentsDomain {
        return with(remoteConfigRepository) {
            TimelineMyDocumentsDomain(
                isMyDocumentsFeatureEnabled = getBoolean(RC_MY_DOCUMENTS_ALL_CTA_ENABLED),
                myDocumentsUrlList = getObject(
                    RC_MY_DOCUMENTS_URL_LIST,
                    MyDocumentsUrlListDomain::class.java
                ),
                currentVin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN"),
                myDocumentsCtaLabel = wording.getOrKey("mydocuments_cta"),
                myDocumentsPageTitle = wording.getOrKey("mydocuments_page_title")
            )
        }
    }

    companion object {
        private const val RC_MY_DOCUMENTS_ALL_CTA_ENABLED = "mydocuments_all_cta_enabled"
        private const val RC_MY_DOCUMENTS_URL_LIST = "mydocuments_url_list"
    }
}
