/*
 * Handles the OK result of the status check that follows an HVAC instant request. The KO, reset
 * and start handlers for the same state fix their targets, but this one takes the next state and
 * side effect from the event, so the outcome depends on what the event carries.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/**
 * The builder is kept for transitionTo, and the pair from nextTransition is destructured into a
 * state and a side effect.
 */
class HvacStatusAfterHvacInstantOkTransition(
        private val state: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusAfterHvacInstantState>) :
        (State2.HvacStatusAfterHvacInstantState, Event2.OnHvacStatusAfterHvacInstantOK) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> {
    // The event itself decides which state and side effect follow.
    override operator fun invoke(on: State2.HvacStatusAfterHvacInstantState,
                                 event: Event2.OnHvacStatusAfterHvacInstantOK) =
            event.nextTransition().let { (nextState, nextSideEffect) ->
                with(state) { on.transitionTo(nextState, nextSideEffect) }
            }
}
