/*
 * Returns the manager's car-in-range Boolean flow unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ObserveCarInRangeUseCase(private val repository: VirtualKeyfobManager) {
    fun execute(): Flow<Boolean> {
        return repository.observeCarInRange()
    }
}
