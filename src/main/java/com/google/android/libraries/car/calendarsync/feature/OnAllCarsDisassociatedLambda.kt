package com.google.android.libraries.car.calendarsync.feature

import kotlinx.coroutines.CoroutineScope

/**
 * Resets the data store of [CalendarSyncManagerV2] once all cars are disassociated.
 */
internal class OnAllCarsDisassociatedLambda(private val datastoreInterface: CalendarSyncManagerV2) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The reset runs as a single data store update, so no car's entry survives it.
    datastoreInterface.dataStore.updateData(DefaultStateLambda())
  }
}
