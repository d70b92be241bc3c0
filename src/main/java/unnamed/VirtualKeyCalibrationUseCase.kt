/*
 * Reports whether the virtual key is calibrated by suspending on the repository's check.
 */
package unnamed

import javax.inject.Inject

class VirtualKeyCalibrationUseCase @Inject constructor(private val virtualKeyRepository: VirtualKeyRepository) {

    suspend fun execute(): Boolean = virtualKeyRepository.isVirtualKeyCalibrated()
}
