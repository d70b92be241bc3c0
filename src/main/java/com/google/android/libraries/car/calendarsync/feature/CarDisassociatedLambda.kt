package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the stored state of a disassociated car from the data store.
 */
internal class CarDisassociatedLambda(
  private val datastoreInterface: CalendarSyncManagerV2,
  private val carId: UUID) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Only the entry keyed by this car's id is removed; other cars keep their stored state.
    datastoreInterface.dataStore.updateData(RemoveCarStateLambda(carId))
  }
}
