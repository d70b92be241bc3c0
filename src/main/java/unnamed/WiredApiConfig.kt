/*
 * Supplies the wired API key and target from a remote-config object chosen by environment. Every
 * property read resolves the environment again: on valid or dev builds a stored preference can
 * replace the default "prod", then that environment picks the prod or valid remote-config entry. A
 * missing entry gives empty strings.
 */
package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.parsers.models.TargetApi
import java.util.Locale

class WiredApiConfig(
    val remoteConfig: RemoteConfig,
    val prefs: Preferences,
    val localUtils: LocalUtils,
) : WiredApi {

    override val apiKey: String get() = getWiredApi()?.apikey.orEmpty()

    override val target: String get() = getWiredApi()?.target.orEmpty()

    private fun getWiredApi(environment: String = "prod"): TargetApi? {
        val envForTarget = if (localUtils.isValidOrDev()) {
            prefs.getString("DYNAMIC_WIRED_ENV", environment).lowercase(Locale.FRANCE)
        } else environment
        return internalRetrieveTarget(envForTarget)
    }


    private fun internalRetrieveTarget(environment: String): TargetApi? {
        return if (localUtils.isProdEnvironment(environment))
            remoteConfig.getObject("wired_prod", TargetApi::class.java)
        else remoteConfig.getObject("wired_valid", TargetApi::class.java)
    }
}
