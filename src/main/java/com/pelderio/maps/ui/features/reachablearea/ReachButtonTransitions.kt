/*
 * Maps each button signal to a newly created ReachableState. The mapping is a default interface
 * method that ignores the current state, so every state returns the same result for a given
 * signal. The exhaustive when over the sealed class means a new signal needs a new branch here.
 */
package com.pelderio.maps.ui.features.reachablearea

interface ReachButtonTransitions {
    fun handleTransition(reachButtonSignal: ReachButtonSignal): ReachableState {
        reachButtonSignal.toString()
        return when (reachButtonSignal) {
            is ReachButtonSignal.Hidden -> ReachableState.HiddenState()
            is ReachButtonSignal.PrivacyNotShared -> ReachableState.PrivacyNotSharedState()
            is ReachButtonSignal.NoLocation -> ReachableState.NoLocationState()
            is ReachButtonSignal.Loading -> ReachableState.LoadingState()
            is ReachButtonSignal.Selected -> ReachableState.SelectedState()
            is ReachButtonSignal.Collapsed -> ReachableState.CollapsedState()
            is ReachButtonSignal.Deployed -> ReachableState.DeployedState()
            is ReachButtonSignal.PrivacyGeolocOff -> ReachableState.PrivacyGeolocOffState()
        }
    }
}
