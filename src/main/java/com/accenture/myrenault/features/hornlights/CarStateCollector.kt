/*
 * Turns virtual-key states from a flow into view model updates. Range states are posted to the
 * car-in-range LiveData, and errors and successful commands go to the feedback handlers. Any other
 * state is ignored.
 */
package com.accenture.myrenault.features.hornlights

import kotlinx.coroutines.flow.FlowCollector
import unnamed.VirtualKeyState

class CarStateCollector(private val viewModel: HornLightViewModel) : FlowCollector<VirtualKeyState> {

    override suspend fun emit(value: VirtualKeyState) {
        when (value) {
            is VirtualKeyState.OutOfRange -> viewModel.carInRangeState.postValue(false)
            is VirtualKeyState.InRange -> viewModel.carInRangeState.postValue(true)
            is VirtualKeyState.Error -> viewModel.handleError()
            is VirtualKeyState.Success -> viewModel.handleSuccess(value.command)
            else -> Unit
        }
    }

}
