/*
 * Writes each emitted Boolean straight into the view model's car-in-range LiveData with setValue,
 * on the collecting coroutine.
 */
package com.accenture.myrenault.features.hornlights

import kotlinx.coroutines.flow.FlowCollector

class CarInRangeCollector(private val viewModel: HornLightViewModel) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.carInRangeState.value = value
    }
}
