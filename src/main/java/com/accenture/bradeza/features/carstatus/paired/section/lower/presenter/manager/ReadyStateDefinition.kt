/*
 * Declares which events the ready state answers. Starting HVAC moves to the status check that
 * precedes the instant long poll, and a reset returns to initialization while disabling HVAC.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine.GraphBuilder

private object ReadyStateDefinition : (GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.ReadyState>) -> Unit {

    override fun invoke(stateBuilder: GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.ReadyState>) {
        // Inside on, this@on is the current ReadyState; the builder scope is needed for
        // transitionTo.
        stateBuilder.on<Event2.StartHvac> {
            with(stateBuilder) { this@on.transitionTo(State2.HvacStatusBeforeHvacInstantState, SideEffect.LaunchHvacStatusBeforeLongPoll) }
        }

        stateBuilder.on<Event2.Reset> {
            // A new LongPollInitializationState instance is built on every reset.
            with(stateBuilder) { this@on.transitionTo(State2.LongPollInitializationState(), SideEffect.DisableHvac) }
        }
    }
}
