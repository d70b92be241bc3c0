/*
 * Builds the handler for the initial HVAC status during long-poll initialization. The event's
 * resource goes into hvacStatusResource of a copied state.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal fun HvacInstantLongPollManager.longPollHvacStatusHandler(
    builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.LongPollInitializationState>
):
    State2.LongPollInitializationState.(Event2.OnInitialHvacStatus) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    { event ->
        copy(hvacStatusResource = event.resource).checkLongPollInitializationState()
            .run {
                // Because copy keeps the battery and work-info fields, the handler does not depend
                // on which initial event came first. The check decides from everything collected
                // so far, and its pair gives the target state and side effect.
                with(builder) { transitionTo(first, second) }
            }
    }
