/*
 * Runs a single-entry update of the data store inside a coroutine, leaving the read-modify-write
 * to WriteCarStateLambda.
 */
package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import unnamed.RequestBuilder

/**
 * Updates the state stored for [uuid] in the data store.
 */
internal class WriteCarStateCoroutine(
  private val datastoreInterface: CalendarSyncManagerV2,
  private val uuid: UUID,
  private val mutator: RequestBuilder.() -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The mutator runs on the entry's builder inside the store's update.
    datastoreInterface.dataStore.updateData(WriteCarStateLambda(uuid, mutator))
  }
}
