/*
 * Builds the transition taken when the HVAC status check before the instant start fails. The
 * failure does not stop the flow.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal fun beforeHvacStatusKOHandler(builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusBeforeHvacInstantState>):
    State2.HvacStatusBeforeHvacInstantState.(Event2.OnHvacStatusBeforeHvacStartKO) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    {
        with(builder) {
            // This uses the same target and side effect that the OK handler uses for an HVAC that
            // is off, so a failed check still launches the long poll.
            transitionTo(
                State2.HvacStartLongPollingState,
                SideEffect.LaunchHvacInstantLongPoll
            )
        }
    }
