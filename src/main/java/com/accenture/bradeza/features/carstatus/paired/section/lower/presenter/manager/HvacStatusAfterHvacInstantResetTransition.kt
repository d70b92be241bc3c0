/*
 * Handles a reset during the status check that follows an HVAC instant request. Like the reset
 * handlers of the other states, it goes to a newly built initialization state and disables HVAC.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

class HvacStatusAfterHvacInstantResetTransition(
        private val state: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusAfterHvacInstantState>) :
        (State2.HvacStatusAfterHvacInstantState, Event2.Reset) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> {
    /**
     * The event is never read, and its type alone matches this handler.
     */
    override operator fun invoke(on: State2.HvacStatusAfterHvacInstantState, event: Event2.Reset) =
            with(state) { on.transitionTo(State2.LongPollInitializationState(), SideEffect.DisableHvac) }
}
