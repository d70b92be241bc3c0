/*
 * Adds four handlers to the builder for the long-polling state. Success moves to the status-check
 * state, failure goes back to ready, and reset goes to a new initialization state. Each target is
 * paired with the side effect its transition emits, and unhandled events leave the state
 * unchanged.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/** Transitions out of the state in which the HVAC instant request is being long-polled. */
object HvacStartLongPollingStateDefinition : (StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<
        State2.HvacStartLongPollingState
        >) -> Unit {

    override operator fun invoke(state: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStartLongPollingState>) {
        with(state) {
            on<Event2.StartHvac> {
                // A start while polling stays here and emits only the already-running side effect.
                transitionTo(State2.HvacStartLongPollingState,
                        SideEffect.HvacInstantAlreadyRunning)
            }
            on<Event2.OnHvacInstantSuccess> {
                transitionTo(State2.HvacStatusAfterHvacInstantState, SideEffect.LaunchHvacStatus)
            }
            on<Event2.OnHvacInstantError> {
                // Failure ends the same way as a KO status check: the machine returns to ready and
                // HVAC is re-enabled.
                transitionTo(State2.ReadyState, SideEffect.EnableHvac)
            }
            on<Event2.Reset> {
                transitionTo(State2.LongPollInitializationState(), SideEffect.DisableHvac)
            }
        }
    }
}
