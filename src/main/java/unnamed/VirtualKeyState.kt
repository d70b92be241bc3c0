package unnamed

import fr.pelderio.sop.vk.VirtualKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The virtual key's events as the horn/lights page reads them. */
sealed interface VirtualKeyState {
    object Idle : VirtualKeyState
    object InRange : VirtualKeyState
    object OutOfRange : VirtualKeyState
    data class Success(val command: VirtualKey.Command?) : VirtualKeyState
    object Error : VirtualKeyState
}

/** The virtual key's callbacks (range, order done or failed) as VirtualKeyState. */
class ObserveVirtualKeyfobCallback(private val repository: VirtualKeyfobManager) {
    fun execute(): Flow<VirtualKeyState> = repository.observeVirtualKeyfobCallback().map { state ->
        when (state) {
            is CarProximityState.CarInProximity -> VirtualKeyState.InRange
            is CarProximityState.CarNotInRange -> VirtualKeyState.OutOfRange
            is CarProximityState.CommandSuccess -> VirtualKeyState.Success(state.command)
            is CarProximityState.CommandFail -> VirtualKeyState.Error
            else -> VirtualKeyState.Idle
        }
    }
}

/** Puts the virtual key's status back to idle when the page that drove it goes away. */
class ResetVirtualKeyfobStatusUseCase(private val repository: VirtualKeyfobManager) {
    fun execute() {
        repository.resetVirtualKeyfobStatus()
    }
}
