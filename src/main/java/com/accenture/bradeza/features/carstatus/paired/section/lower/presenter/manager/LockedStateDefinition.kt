/*
 * Defines the transitions of the locked state, which consist of Reset alone.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal object LockedStateDefinition :
    (StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.LockedState>) -> Unit {
    override fun invoke(
        builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.LockedState>
    ) {
        // No other event has a transition here, so the locked state is left only through Reset,
        // which leads back to initialization with DisableHvac.
        builder.on<Event2.Reset>(lockedResetHandler(builder))
    }
}
