/*
 * Fetches an e-guide schema by id through the endpoint, sending the API key, a stored access
 * token, and the configured country and language.
 */
package unnamed

import com.pelderio.commons.features.faq.data.models.EguideSchema
import com.pelderio.commons.features.faq.data.network.EguideEndPoint
import com.pelderio.core.parsers.models.TargetApi

class EguideService(
    private val country: String,
    private val bffApi: TargetApi,
    private val lang: String,
    private val prefs: KeyValueStore2,
    private val eGuideEndPoint: EguideEndPoint
){
    suspend fun fetchEGuide(id: String): EguideSchema =
        eGuideEndPoint.fetchEGuide(
            bffApi.apikey,
            prefs.read("com.accenture.renault.WIRED_ACCESS_TOKEN") ?: "",
            country,
            lang,
            id
        )

}
