package com.pelderio.zepass.ui.feature.subscriptions.offers

import com.pelderio.zepass.domain.usecase.SubscriptionOffersState
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.LiveDataScope

// Forwards each offers state collected from the flow to the live data scope.
class PassOffersCollector(
    private val emitter: LiveDataScope<SubscriptionOffersState>
) : FlowCollector<SubscriptionOffersState> {

    /**
     * Each state is passed on unchanged and in order, with none filtered or merged.
     */
    override suspend fun emit(value: SubscriptionOffersState) {
        emitter.emit(value)
    }
}
