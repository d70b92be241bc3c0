package com.pelderio.zepass.ui.feature.subscriptions.offers

import com.pelderio.zepass.domain.usecase.SubscriptionOffersState
import kotlinx.coroutines.flow.FlowCollector as cj4
import androidx.lifecycle.LiveDataScope as fx6

// Forwards each offers state collected from the flow to the live data scope.
class PassOffersCollector(
    private val emitter: fx6<SubscriptionOffersState>
) : cj4<SubscriptionOffersState> {

    /**
     * Each state is passed on unchanged and in order, with none filtered or merged.
     */
    override suspend fun emit(value: SubscriptionOffersState) {
        emitter.emit(value)
    }
}
