/*
 * Builds the whole long-poll HVAC state machine graph from a Tinder GraphBuilder. It sets the
 * starting state, then lets the manager register each state's definition and, last, the
 * transitions. The same builder is passed to every define call, so all of them write into one
 * graph.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine
import com.tinder.StateMachine.GraphBuilder

/**
 * Functor used to setup all [StateMachine] transitions and side effects
 *
 * @property initialState [StateMachine] initial state
 */
private class LongPollStateMachineBuilder(private val initialState: State2, private val manager: HvacInstantLongPollManager) : (GraphBuilder<State2, Event2, SideEffect>) -> Unit {

    override fun invoke(graphBuilder: GraphBuilder<State2, Event2, SideEffect>) = graphBuilder.run {
        // The qualified reference reads this class's property, not a member called initialState on
        // the builder receiver.
        initialState(this@LongPollStateMachineBuilder.initialState)

        manager.run {
            defineLongPollInitializationState(graphBuilder)
            defineReadyState(graphBuilder)
            defineLockedState(graphBuilder)
            defineHvacAlreadyRunningState(graphBuilder)
            defineHvacStatusBeforeHvacInstantState(graphBuilder)
            defineHvacStartLongPollingState(graphBuilder)
            defineHvacStatusAfterHvacInstantState(graphBuilder)
            // Transitions are registered only after all seven state definitions.
            defineTransitions(graphBuilder)
        }
    }
}
