/*
 * Registers the event handlers of the state reached after the instant HVAC start. These cover
 * StartHvac, the OK and KO results of the status check made after the instant start, and Reset.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager

import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.Event2
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.SideEffect
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager.State2
import com.tinder.StateMachine

/**
 * As an object implementing the builder-to-Unit function type, it can be passed wherever a
 * function taking this state's builder is expected, and it holds no state of its own.
 */
internal object HvacStatusAfterHvacInstantStateDefinition :
    (StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusAfterHvacInstantState>) -> Unit {
    override fun invoke(
        builder: StateMachine.GraphBuilder<State2, Event2, SideEffect>.StateDefinitionBuilder<State2.HvacStatusAfterHvacInstantState>
    ) {
        builder.on<Event2.StartHvac>(afterStartHvacHandler(builder))
        builder.on<Event2.OnHvacStatusAfterHvacInstantOK>(afterHvacStatusOKHandler(builder))
        builder.on<Event2.OnHvacStatusAfterHvacInstantKO>(afterHvacStatusKOHandler(builder))
        builder.on<Event2.Reset>(afterResetHandler(builder))
    }
}
