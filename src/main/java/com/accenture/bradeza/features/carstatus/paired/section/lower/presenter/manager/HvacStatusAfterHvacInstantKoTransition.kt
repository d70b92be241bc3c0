/*
 * Handles the KO result of the HVAC status check that follows an instant request by sending the
 * machine back to ready with the enable side effect.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/**
 * The state's definition builder is kept only to reach transitionTo, which Tinder declares as a
 * member extension of that builder.
 */
class HvacStatusAfterHvacInstantKoTransition(
        private val state: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusAfterHvacInstantState>) :
        (State2.HvacStatusAfterHvacInstantState, Event2.OnHvacStatusAfterHvacInstantKO) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> {
    override operator fun invoke(on: State2.HvacStatusAfterHvacInstantState,
                                 event: Event2.OnHvacStatusAfterHvacInstantKO) =
            with(state) { on.transitionTo(State2.ReadyState, SideEffect.EnableHvac) }
}
