/*
 * Handles a start request that arrives during the status check following an HVAC instant request.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/**
 * The builder is held only to call transitionTo, a member extension of the Tinder definition
 * builder.
 */
class HvacStatusAfterHvacInstantStartHvacTransition(
        private val state: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusAfterHvacInstantState>) :
        (State2.HvacStatusAfterHvacInstantState, Event2.StartHvac) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> {
    override operator fun invoke(on: State2.HvacStatusAfterHvacInstantState, event: Event2.StartHvac) =
            with(state) {
                // The state is kept, so a duplicate start only emits the already-running side
                // effect, as in the polling and already-running states.
                on.transitionTo(State2.HvacStatusAfterHvacInstantState,
                        SideEffect.HvacInstantAlreadyRunning)
            }
}
