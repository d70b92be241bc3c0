package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.UuidFilteredFlow

/**
 * Reads the first value stored for [carId] from the data store.
 */
internal class ReadCarStateCoroutine(
  private val datastoreInterface: CalendarSyncManagerV2,
  private val carId: UUID
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    // Suspends until the flow emits once, then stops collecting; an empty flow makes first() throw
    // NoSuchElementException.
    return UuidFilteredFlow(datastoreInterface.dataStore.data, carId).first()
  }
}
