package unnamed

import javax.inject.Inject

/** Starts the calibration of the virtual key with the car; its progress comes back as car status events. */
class CalibrateVirtualKeyUseCase @Inject constructor(private val virtualKeyRepository: VirtualKeyRepository) {
    fun execute() = virtualKeyRepository.startCalibration()
}
