/*
 * Handles a Reset event received while the long-poll state machine is initializing: the machine
 * moves into a freshly built LongPollInitializationState and emits DisableHvac.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine.Graph.State.TransitionTo
import com.tinder.StateMachine.GraphBuilder

private class LongPollInitializationReset(private val stateBuilder: GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.LongPollInitializationState>) : (State2.LongPollInitializationState, Event2.Reset) -> TransitionTo<State2, SideEffect> {

    /**
     * transitionTo can only be called inside the StateDefinitionBuilder scope, hence
     * with(stateBuilder); a new state instance is created instead of reusing thisOn.
     */
    override fun invoke(thisOn: State2.LongPollInitializationState, event: Event2.Reset): TransitionTo<State2, SideEffect> = with(stateBuilder) { thisOn.transitionTo(State2.LongPollInitializationState(), SideEffect.DisableHvac) }
}
