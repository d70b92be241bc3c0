/*
 * Renames a ZE pass through the V4 repository call when the remote flag is on, and through the
 * older call otherwise.
 */
package unnamed

import unnamed.ZePassRepository2 as ZePassRepository

class ZePassRenameUseCase(
    val zePassRepository: ZePassRepository,
    val remoteConfig: RemoteConfig
) {

    suspend fun renameZEPass(name: String, oldName: String) {
        if (remoteConfig.getBoolean("ze_pass_evcpass_v6_apis")) {
            zePassRepository.renameZePassV4(name, oldName)

        } else {
            zePassRepository.renameZePass(name, oldName)
        }
    }
}
