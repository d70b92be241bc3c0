/*
 * Tracks the vehicle's door lock state. Whenever the car reports being in range, it requests the
 * lock status. It then maps door-lock status events into a state flow that starts as UNKNOWN.
 * Callers run execute and observe lockState.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.remotes

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CarStatusEvent
import unnamed.DoorsLockUseCase as GetDoorsLockStatusUseCase
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase

/**
 * Get vehicle lock status from DK
 */
class GetDKLockStatus(
    private val observeCarInRange: ObserveCarInRangeUseCase,
    private val getDoorsLockStatusUseCase: GetDoorsLockStatusUseCase,
    private val observeCarStatusCallback: ObserveCarStatusCallbackUseCase
) {

    enum class LockState { LOCKED, UNLOCKED, UNKNOWN }

    private val mutableLockState = MutableStateFlow(LockState.UNKNOWN)
    val lockState: StateFlow<LockState> = mutableLockState

    suspend fun execute()
    {
        // collect suspends until the in-range flow completes, so door-status observation starts
        // only after that flow has ended.
        observeCarInRange()
        observeVehicleDoorsState()
    }

    private suspend fun observeCarInRange()
    {
        // Each true emission sends a new status request, and false emissions do nothing.
        observeCarInRange.execute().collect {  carInRange ->
            if (carInRange)
            {
                // requests the doors lock status once the car is in range
                getDoorsLockStatusUseCase.execute()
            }
        }
    }

    private suspend fun observeVehicleDoorsState()
    {
        // A lock-status event with a null payload leaves the state as it was, and any other event
        // type resets it to UNKNOWN.
        observeCarStatusCallback.execute().collect { carStatus ->
            when (carStatus)
            {
                is CarStatusEvent.OnDoorsLockStatus -> carStatus.doorsLockStatus?.let {
                    // flag at index 7 set means the doors are unlocked
                    mutableLockState.value = if (it.doorLocks[7]) LockState.UNLOCKED else LockState.LOCKED
                }
                else -> mutableLockState.value = LockState.UNKNOWN
            }
        }
    }
}
