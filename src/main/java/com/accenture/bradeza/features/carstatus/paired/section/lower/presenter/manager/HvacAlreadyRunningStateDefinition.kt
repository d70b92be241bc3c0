/*
 * Adds two event handlers to the builder for the already-running state when the graph calls invoke
 * with it. Events without a handler here count as invalid transitions in Tinder, which leaves the
 * state unchanged.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/** Transitions out of the state in which HVAC is already running. */
object HvacAlreadyRunningStateDefinition : (StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<
        State2.HvacAlreadyRunningState
        >) -> Unit {

    override operator fun invoke(state: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacAlreadyRunningState>) {
        with(state) {
            on<Event2.StartHvac> {
                // A second start keeps the same state and only emits the already-running side
                // effect.
                transitionTo(State2.HvacAlreadyRunningState,
                        SideEffect.HvacInstantAlreadyRunning)
            }
            on<Event2.Reset> {
                // A fresh initialization state is built on each reset.
                transitionTo(State2.LongPollInitializationState(), SideEffect.DisableHvac)
            }
        }
    }
}
