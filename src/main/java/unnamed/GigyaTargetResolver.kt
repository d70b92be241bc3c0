/*
 * Supplies the API key and target URL for the accounts service by reading a TargetApi object out
 * of remote config each time a property is read, with nothing cached. Each read first picks an
 * environment name. It then picks one of four config keys from the SAS auth flag and from whether
 * that environment counts as production. If the lookup returns null, it falls back to
 * DEFAULT_CONFIG. The SDK properties follow the same path but read the _global keys when SAS auth
 * is on.
 */
package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.parsers.models.TargetApi
import java.util.Locale

class GigyaTargetResolver(
    val remoteConfig: RemoteConfig,
    val prefs: Preferences2,
    val localUtils: LocalUtils
) : ApiConfiguration {
    companion object {
        private const val GIGYA_VALID = "gigya_valid"
        private const val GIGYA_PROD = "gigya_prod"
        private const val SAS_GIGYA_VALID = "gigya_valid_sas"
        private const val SAS_GIGYA_PROD = "gigya_prod_sas"
        private const val SAS_GIGYA_VALID_GLOBAL = "gigya_valid_sas_global"
        private const val SAS_GIGYA_PROD_GLOBAL = "gigya_prod_sas_global"
        private const val SAS_AUTH = "sas_auth_enabled"
        // Fallback target used when the remote config provides none
        private val DEFAULT_CONFIG: TargetApi
            get() = TargetApi("YOUR_GIGYA_API_KEY", "https://accounts.eu1.gigya.com")
    }

    /**
     * Each read reruns the full lookup, so apiKey and target come from separate remote config and
     * preference reads.
     */
    override val apiKey: String
        get() = getGigyaApi().apikey

    override val sdkApiKey: String
        get() = getSdkGigyaApi().apikey

    override val sdkTarget: String
        get() = getSdkGigyaApi().target

    override val target: String
        get() = getGigyaApi().target

    /**
     * Outside valid or dev builds the env argument ("prod" by default) is used as is. In those
     * builds the stored DYNAMIC_WIRED_ENV preference wins and is lowercased, so a stored "VALID"
     * is passed on as "valid".
     */
    private fun getGigyaApi(env: String = "prod") = internalRetrieveTarget(
        when {
            localUtils.isValidOrDev() -> prefs.getString("DYNAMIC_WIRED_ENV", env).lowercase(Locale.FRANCE)
            else -> env
        }
    )

    private fun getSdkGigyaApi(env: String = "prod") = internalRetrieveSdkTarget(
        when {
            localUtils.isValidOrDev() -> prefs.getString("DYNAMIC_WIRED_ENV", env).lowercase(Locale.FRANCE)
            else -> env
        }
    )

    private fun internalRetrieveTarget(env: String): TargetApi {
        val sasAuth = remoteConfig.getBoolean(SAS_AUTH)
        val prodEnvironment = localUtils.isProdEnvironment(env)
        return when {
            // The flag picks the SAS or plain key family and the environment picks prod or valid;
            // a null from getObject drops through to DEFAULT_CONFIG.
            sasAuth && prodEnvironment -> remoteConfig.getObject(
                SAS_GIGYA_PROD,
                TargetApi::class.java
            )
            sasAuth && !prodEnvironment -> remoteConfig.getObject(
                SAS_GIGYA_VALID,
                TargetApi::class.java
            )
            !sasAuth && prodEnvironment -> remoteConfig.getObject(
                GIGYA_PROD,
                TargetApi::class.java
            )
            !sasAuth && !prodEnvironment -> remoteConfig.getObject(
                GIGYA_VALID,
                TargetApi::class.java
            )
            else -> null
        } ?: DEFAULT_CONFIG
    }

    private fun internalRetrieveSdkTarget(env: String): TargetApi {
        val sasAuth = remoteConfig.getBoolean(SAS_AUTH)
        val prodEnvironment = localUtils.isProdEnvironment(env)
        return when {
            // With SAS auth off this reads the same GIGYA_PROD or GIGYA_VALID keys as
            // internalRetrieveTarget, so SDK and non-SDK values match. Only with SAS on do they
            // split onto the _global keys.
            sasAuth && prodEnvironment -> remoteConfig.getObject(
                SAS_GIGYA_PROD_GLOBAL,
                TargetApi::class.java
            )
            sasAuth && !prodEnvironment -> remoteConfig.getObject(
                SAS_GIGYA_VALID_GLOBAL,
                TargetApi::class.java
            )
            !sasAuth && prodEnvironment -> remoteConfig.getObject(
                GIGYA_PROD,
                TargetApi::class.java
            )
            !sasAuth && !prodEnvironment -> remoteConfig.getObject(
                GIGYA_VALID,
                TargetApi::class.java
            )
            else -> null
        } ?: DEFAULT_CONFIG
    }
}
