/*
 * Deletes a pass by serial number, calling deleteZePassV3 when the remote-config flag is true and
 * deleteZePass otherwise.
 */
package unnamed

import kotlin.Unit as UnitResult

class DeleteZePassUseCase(
    private val zePassRepository: ZePassRepository2,
    private val remoteConfig: RemoteConfig
) {
    suspend fun execute(serialNumber: String): ApiResponse<UnitResult> {
        val isUseV3Api: Boolean = remoteConfig.getBoolean("ze_pass_evcpass_v6_apis")
        return if (isUseV3Api) zePassRepository.deleteZePassV3(serialNumber) else zePassRepository.deleteZePass(serialNumber)
    }
}
