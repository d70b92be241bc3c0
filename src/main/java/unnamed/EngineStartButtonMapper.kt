/*
 * Turns each RemoteEngineStatusUX value into a fixed EngineStartButtonState saying which parts of
 * the engine start/stop control show, which icon it uses and whether it is enabled. The mapper
 * keeps no state, and each call builds a new state object. Because the when is an expression with
 * no else, every enum value must have a branch, so adding a value breaks compilation until it is
 * mapped here. The click flags hold View visibility constants, not booleans.
 */
package unnamed

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.dacia.mydacia.one.fr.R
import com.pelderio.enginestart.events.RemoteEngineStatusUX

class EngineStartButtonMapper {

    fun makeFromEngineStatusUX(remoteEngineStatusUX: RemoteEngineStatusUX): EngineStartButtonState {

        return when (remoteEngineStatusUX) {
            // Started and stopped share one state. This is the only branch that is enabled and
            // uses the start/stop icon. It shows the start-book label and the stop button while
            // the start button stays hidden.
            RemoteEngineStatusUX.NORMAL_STARTED, RemoteEngineStatusUX.NORMAL_STOPPED -> {
                EngineStartButtonState(
                    startAvailabilityVisibility = VISIBLE,
                    startBookVisibility = VISIBLE,
                    stopBookVisibility = INVISIBLE,
                    progressBarVisibility = INVISIBLE,
                    startButtonVisibility = INVISIBLE,
                    startClickEnabled = VISIBLE,
                    stopButtonVisibility = VISIBLE,
                    stopClickEnabled = VISIBLE,
                    gifVisibility = INVISIBLE,
                    icon = R.drawable.ic_button_start_stop,
                    isEnable = true
                )
            }
            // Shows the availability line and both start and stop buttons, with their click flags
            // VISIBLE. The button is still disabled and uses the disabled stop icon.
            RemoteEngineStatusUX.STARTED_FROM_OTHER_DEVICE -> {
                EngineStartButtonState(
                    startAvailabilityVisibility = VISIBLE,
                    startBookVisibility = INVISIBLE,
                    stopBookVisibility = INVISIBLE,
                    progressBarVisibility = INVISIBLE,
                    startButtonVisibility = VISIBLE,
                    startClickEnabled = VISIBLE,
                    stopButtonVisibility = VISIBLE,
                    stopClickEnabled = VISIBLE,
                    gifVisibility = INVISIBLE,
                    icon = R.drawable.ic_button_stop_disable,
                    isEnable = false
                )
            }
            // Only the availability line and the stop-book label show. Both buttons and both click
            // flags are INVISIBLE, and the disabled icon is used.
            RemoteEngineStatusUX.CAR_OPEN_RES_NOT_AVAILABLE -> {
                EngineStartButtonState(
                    startAvailabilityVisibility = VISIBLE,
                    startBookVisibility = INVISIBLE,
                    stopBookVisibility = VISIBLE,
                    progressBarVisibility = INVISIBLE,
                    startButtonVisibility = INVISIBLE,
                    startClickEnabled = INVISIBLE,
                    stopButtonVisibility = INVISIBLE,
                    stopClickEnabled = INVISIBLE,
                    gifVisibility = INVISIBLE,
                    icon = R.drawable.ic_button_stop_disable,
                    isEnable = false
                )
            }
            // This is the only branch that shows the progress bar. Every other element is
            // INVISIBLE and the button is disabled.
            RemoteEngineStatusUX.RES_NOT_AVAILABLE -> {
                EngineStartButtonState(
                    startAvailabilityVisibility = INVISIBLE,
                    startBookVisibility = INVISIBLE,
                    stopBookVisibility = INVISIBLE,
                    progressBarVisibility = VISIBLE,
                    startButtonVisibility = INVISIBLE,
                    startClickEnabled = INVISIBLE,
                    stopButtonVisibility = INVISIBLE,
                    stopClickEnabled = INVISIBLE,
                    gifVisibility = INVISIBLE,
                    icon = R.drawable.ic_button_stop_disable,
                    isEnable = false
                )
            }
            // This is the only branch that shows the gif. The stop button and both click flags are
            // VISIBLE, yet isEnable is false and the disabled icon is used.
            RemoteEngineStatusUX.NO_MORE_CYCLES -> {
                EngineStartButtonState(
                    startAvailabilityVisibility = VISIBLE,
                    startBookVisibility = INVISIBLE,
                    stopBookVisibility = INVISIBLE,
                    progressBarVisibility = INVISIBLE,
                    startButtonVisibility = INVISIBLE,
                    startClickEnabled = VISIBLE,
                    stopButtonVisibility = VISIBLE,
                    stopClickEnabled = VISIBLE,
                    gifVisibility = VISIBLE,
                    icon = R.drawable.ic_button_stop_disable,
                    isEnable = false
                )
            }
        }
    }
}
