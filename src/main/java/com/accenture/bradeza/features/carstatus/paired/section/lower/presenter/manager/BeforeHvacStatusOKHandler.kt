/*
 * Builds the transition taken when the HVAC status check before the instant start succeeds. It
 * uses the status carried by the event to choose between launching the long poll and reporting
 * that the HVAC is already running.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal fun beforeHvacStatusOKHandler(builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusBeforeHvacInstantState>):
    State2.HvacStatusBeforeHvacInstantState.(Event2.OnHvacStatusBeforeHvacStartOK) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    {
        // The long poll starts only when the HVAC status is known and the HVAC is off
        it.hvacStatus?.let { hvacStatus ->
            if (!hvacStatus.isHvacON) {
                with(builder) {
                    transitionTo(
                        State2.HvacStartLongPollingState,
                        SideEffect.LaunchHvacInstantLongPoll
                    )
                }
            } else {
                // When the HVAC is already on, no poll is launched and the machine moves to the
                // already-running state.
                with(builder) {
                    transitionTo(
                        State2.HvacAlreadyRunningState,
                        SideEffect.HvacAlreadyRunning
                    )
                }
            }
        }?:with(builder) {
            // This branch runs only when hvacStatus is null, because the let branch always yields
            // a transition. An unknown status is handled like a running HVAC.
            transitionTo(
                State2.HvacAlreadyRunningState,
                SideEffect.HvacAlreadyRunning
            )
        }
    }
