package unnamed

import androidx.lifecycle.ViewModel

/** View model of the activation success screen, which offers to calibrate the key now or later. */
internal class VkCalibrationKey(
    private val virtualKeyUseCase: VirtualKeyUseCase,
    private val screenTracker: CalibrateScreenTracker,
    private val calibrateNowTracker: CalibrateNowTracker,
    private val calibrateLaterTracker: CalibrateLaterAnalytics,
) : ViewModel() {

    fun getActivationSuccessWording() = virtualKeyUseCase.execute()

    fun onScreenAppearTrackEvent() = screenTracker.execute()

    fun onCalibrateNowClickedTrackEvent() = calibrateNowTracker.execute()

    fun onCalibrateLaterClickedTrackEvent() = calibrateLaterTracker.execute()
}
