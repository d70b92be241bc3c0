/*
 * Data store transform that drops one entry from the store.
 */
package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID
import unnamed.BluetoothStore

/**
 * Removes the state stored for [uuid].
 */
internal class RemoveCarStateLambda(private val uuid: UUID) : suspend (
  BluetoothStore) -> BluetoothStore {
  /**
   * Entries are keyed by the string form of the uuid.
   */
  override suspend fun invoke(store: BluetoothStore) = store.toBuilder()
    .removeFields(uuid.toString())
    .build()
}
