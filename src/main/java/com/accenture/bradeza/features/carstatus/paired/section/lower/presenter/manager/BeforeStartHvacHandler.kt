/*
 * Builds the reaction to a StartHvac event that arrives while the status check before the instant
 * start is still pending.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/**
 * The machine stays in the same state and emits HvacInstantAlreadyRunning, so a repeated start
 * only reports that an instant start is under way and launches nothing itself.
 */
internal fun beforeStartHvacHandler(builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusBeforeHvacInstantState>):
    State2.HvacStatusBeforeHvacInstantState.(Event2.StartHvac) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    {
        with(builder) { transitionTo(State2.HvacStatusBeforeHvacInstantState, SideEffect.HvacInstantAlreadyRunning) }
    }
