package unnamed

import com.pelderio.carrepo.domain.model.CarPageRemoteDomain
import com.pelderio.core.parsers.MoshiInit
import com.squareup.moshi.Types

/** Reads the remotes the car page offers (their keys, in order) from their JSON in the remote config. */
class GetCarPageRemotesWordings(private val remoteConfig: RemoteConfig) {
    /** An empty or unreadable text gives no remotes. */
    fun jsonToObject(): List<CarPageRemoteDomain> =
        remoteConfig.getString(REMOTE_CONFIG_KEY).takeIf { it.isNotBlank() }
            ?.let { json ->
                runCatching {
                    MoshiInit.moshi.adapter<List<CarPageRemoteDomain>>(
                        Types.newParameterizedType(List::class.java, CarPageRemoteDomain::class.java)
                    ).fromJson(json)
                }.getOrNull()
            }
            ?: emptyList()

    private companion object {
        const val REMOTE_CONFIG_KEY = "carpage_remotes_json_config"
    }
}
