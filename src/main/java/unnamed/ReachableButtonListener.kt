package unnamed

import com.pelderio.maps.ui.features.reachablearea.ReachableButton

/**
 * Receives click and state-application calls, each given a ReachableButton.
 */
interface ReachableButtonListener {
    fun handleClick(viewModel: ReachableButton)
    fun applyState(viewModel: ReachableButton)
}
