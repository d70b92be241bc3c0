/*
 * Builds the single transition registered for the locked state, which reacts to Reset.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal fun lockedResetHandler(builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.LockedState>):
    State2.LockedState.(Event2.Reset) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    {
        with(builder) {
            // Like the reset from the before-instant state, this starts over from a newly
            // constructed initialization state, dropping earlier gathered data, and emits
            // DisableHvac.
            transitionTo(
                State2.LongPollInitializationState(),
                SideEffect.DisableHvac
            )
        }
    }
