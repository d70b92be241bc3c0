/*
 * Builds the handler that stores the initial battery status in a copy of the initialization state.
 * It then lets checkLongPollInitializationState pick the transition from that updated copy.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal fun HvacInstantLongPollManager.longPollBatteryStatusHandler(
    builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.LongPollInitializationState>
):
    State2.LongPollInitializationState.(Event2.OnInitialBatteryStatus) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    { event ->
        copy(batteryStatusResource = event.resource).checkLongPollInitializationState()
            .run {
                // The target is whatever state the check returns as first, so the stored battery
                // status persists only if that state carries it. The copy keeps the other
                // resources already gathered.
                with(builder) { transitionTo(first, second) }
            }
    }
