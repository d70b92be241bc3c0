/*
 * Builds the handler that records the initial work info as longPollInfo in a copy of the
 * initialization state.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/**
 * As an extension on HvacInstantLongPollManager, the returned lambda runs with the manager in
 * scope as well as the state as its own receiver.
 */
internal fun HvacInstantLongPollManager.longPollWorkInfoHandler(
    builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.LongPollInitializationState>
):
    State2.LongPollInitializationState.(Event2.OnInitialWorkInfo) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    { event ->
        copy(longPollInfo = event.workInfo).checkLongPollInitializationState()
            .run {
                // The first and second values of the pair from checkLongPollInitializationState
                // become the target state and the side effect.
                with(builder) { transitionTo(first, second) }
            }
    }
