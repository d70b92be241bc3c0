/*
 * Calls the integrity endpoint to fetch an integrity token or to submit an integrity check. Each
 * call sends bffApi.apiKey and the stored user token, or "not_connected" when that token is empty.
 * prefs is read on every call, so a token stored later is used by the next request.
 */
package unnamed

import com.pelderio.security.data.endpoint.IntegrityEndPointInterface
import com.pelderio.security.data.model.IntegrityCheckRequestSchema
import com.pelderio.security.data.model.IntegrityTokenSchema

class IntegrityRepository(
    private val integrityEndPointInterface: IntegrityEndPointInterface,
    val bffApi: BffTargetProvider,
    val prefs: PreferencesManager
) {

    /**
     * Wraps nonce and requestId in an IntegrityCheckRequestSchema body and returns the endpoint's
     * ThreadEvent without changing it.
     */
    suspend fun getIntegrityCheck(requestId: String, nonce: String): ThreadEvent<Unit> {
        return integrityEndPointInterface.getIntegrityCheck(
            bffApi.apiKey,
            prefs.userToken().ifEmpty {
                "not_connected"
            },
            IntegrityCheckRequestSchema(
                nonce = nonce,
                requestId = requestId
            )
        )
    }

    /**
     * Sends only the API key and the token, with no request body.
     */
    suspend fun getIntegrityToken(): ThreadEvent<IntegrityTokenSchema> {
        return integrityEndPointInterface.getIntegrityToken(
            bffApi.apiKey, prefs.userToken().ifEmpty {
                "not_connected"
            }
        )
    }

}
