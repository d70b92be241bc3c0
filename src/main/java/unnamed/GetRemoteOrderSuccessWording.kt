package unnamed

import com.pelderio.core.getOrKey
import renault.glue.kamareon.data.RemoteServiceType

/**
 * The banner text of a remote order the car acknowledged: the engine start/stop texts of the
 * engine page and the horn/lights page's success text.
 */
class GetRemoteOrderSuccessWording(private val wording: Map<String, String>) {
    fun execute(requestType: RemoteServiceType): String = wording.getOrKey(
        when (requestType) {
            RemoteServiceType.ENGINE_START -> "banner_title_engine_start_success"
            RemoteServiceType.ENGINE_STOP -> "banner_title_engine_stop_success"
            else -> "hornlights_success_banner"
        }
    )
}
