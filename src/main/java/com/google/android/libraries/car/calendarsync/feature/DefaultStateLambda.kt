/*
 * Data store transform that resets the whole store to its default.
 */
package com.google.android.libraries.car.calendarsync.feature

import unnamed.BluetoothStore

/**
 * Replaces the stored state with [BluetoothStore.getDefaultInstance].
 */
internal class DefaultStateLambda : suspend (BluetoothStore) -> BluetoothStore {
  /**
   * The current store is ignored, and none of its contents are carried over.
   */
  override suspend fun invoke(store: BluetoothStore) = BluetoothStore.getDefaultInstance()
}
