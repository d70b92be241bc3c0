package unnamed

import com.pelderio.security.data.endpoint.IntegrityEndPointInterface
import com.pelderio.security.data.model.IntegrityCheckRequestSchema
import com.pelderio.security.data.model.IntegrityTokenSchema
import retrofit2.Response as ThreadEvent

class IntegrityBffService(
    private val integrityEndPointInterface: IntegrityEndPointInterface,
    val bffApi: BffTargetProvider,
    val prefs: PreferencesManager
) {

    /**
     * With an empty stored user token, the literal "not_connected" is sent instead, so the request
     * is still made.
     */
    suspend fun getIntegrityCheck(integrityToken: String, packageName: String): ThreadEvent<kotlin.Unit> {
        return integrityEndPointInterface.getIntegrityCheck(
            bffApi.apiKey,
            prefs.wiredToken.ifEmpty {
                "not_connected"
            },
            IntegrityCheckRequestSchema(
                token = integrityToken,
                packageName = packageName
            )
        )
    }

    /**
     * Same empty-token substitution as the check; the token is read at call time, not cached.
     */
    suspend fun getIntegrityToken(): ThreadEvent<IntegrityTokenSchema> {
        return integrityEndPointInterface.getIntegrityToken(
            bffApi.apiKey, prefs.wiredToken.ifEmpty {
                "not_connected"
            }
        )
    }

}

/** The integrity module names the service IntegrityService. */
typealias IntegrityService = IntegrityBffService
