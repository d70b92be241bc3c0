package unnamed

import androidx.annotation.DrawableRes

/**
 * How the engine control page looks for one remote engine status (EngineStartButtonMapper builds
 * it, EngineControlFragment applies it): the visibility of each block, the start/stop button's
 * background and whether it can be pressed. The mapper names the blocks after the buttons, the
 * page after its views; each view reads the value the mapper gives its block.
 */
class EngineStartButtonState(
    startAvailabilityVisibility: Int,
    startBookVisibility: Int,
    stopBookVisibility: Int,
    progressBarVisibility: Int,
    startButtonVisibility: Int,
    startClickEnabled: Int,
    stopButtonVisibility: Int,
    stopClickEnabled: Int,
    gifVisibility: Int,
    @DrawableRes icon: Int,
    isEnable: Boolean
) {
    val rootViewVisibility = startAvailabilityVisibility
    val centreTimerVisibility = startBookVisibility
    val centreCarOpenResNotAvailableVisibility = stopBookVisibility
    val centreResNotAvailableVisibility = progressBarVisibility
    val centreStartedFromOtherDevicesVisibility = startButtonVisibility
    val noMoreCyclesVisibility = gifVisibility
    val informationIconVisibility = startClickEnabled
    val engineStatusVisibility = stopButtonVisibility
    val airStatusVisibility = stopClickEnabled
    val engineStartStopBackgroundResource = icon
    val isEngineStartStop = isEnable
}
