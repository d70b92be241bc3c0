/*
 * Builds the Reset transition out of the state that checks HVAC status before the instant start.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal fun beforeResetHandler(builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusBeforeHvacInstantState>):
    State2.HvacStatusBeforeHvacInstantState.(Event2.Reset) -> StateMachine.Graph.State.TransitionTo<State2, SideEffect> =
    {
        with(builder) {
            // A newly constructed initialization state is used instead of a copy, so nothing
            // gathered by the battery, HVAC status or work-info handlers is carried over.
            // DisableHvac is emitted with it, the same as in the locked-state reset.
            transitionTo(
                State2.LongPollInitializationState(),
                SideEffect.DisableHvac
            )
        }
    }
