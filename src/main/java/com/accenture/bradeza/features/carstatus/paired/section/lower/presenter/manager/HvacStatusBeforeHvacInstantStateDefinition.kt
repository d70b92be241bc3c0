/*
 * Registers the four handlers of the state that checks HVAC status before the instant start. A
 * repeated StartHvac is reported as already running, an OK status either launches the long poll or
 * reports a running HVAC, a KO status launches the poll, and Reset returns to initialization.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

internal object HvacStatusBeforeHvacInstantStateDefinition :
    (StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusBeforeHvacInstantState>) -> Unit {
    override fun invoke(
        builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusBeforeHvacInstantState>
    ) {
        // Each factory receives this same builder so that the lambda it returns can call
        // transitionTo on it.
        builder.on<Event2.StartHvac>(beforeStartHvacHandler(builder))
        builder.on<Event2.OnHvacStatusBeforeHvacStartOK>(beforeHvacStatusOKHandler(builder))
        builder.on<Event2.OnHvacStatusBeforeHvacStartKO>(beforeHvacStatusKOHandler(builder))
        builder.on<Event2.Reset>(beforeResetHandler(builder))
    }
}
