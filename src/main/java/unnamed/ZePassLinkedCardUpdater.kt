/*
 * Updates a linked card through one of two repository calls, chosen by a remote config flag.
 */
package unnamed

import com.pelderio.zepass.data.models.ZePassUpdateCardSchema
import unnamed.ZePassRepository2 as ZePassRepository

class ZePassLinkedCardUpdater(
    val zePassRepository: ZePassRepository,
    val remoteConfig: RemoteConfig
) {

    suspend fun execute(cardIdHash: String, ion: String): ZePassUpdateCardSchema {
        // A null flag counts as false and selects the non-V4 call.
        return if (remoteConfig.getBoolean("ze_pass_evcpass_v6_apis") == true) {
            zePassRepository.updateLinkedCardZePassV4(cardIdHash, ion)!!
        } else {
            zePassRepository.updateLinkedCardZePass(cardIdHash, ion)
        }
    }
}
