package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID
import unnamed.BluetoothStore
import unnamed.RequestBuilder
import unnamed.RequestMessage

/**
 * Applies [mutator] to the state stored for [uuid], starting from an empty one if none exists.
 */
internal class WriteCarStateLambda(private val uuid: UUID, private val mutator:
  RequestBuilder.() -> Unit) : suspend (BluetoothStore) -> BluetoothStore {
  override suspend fun invoke(store: BluetoothStore): BluetoothStore {
    // A car with no entry starts from an empty message, so the first write creates it.
    val builder = store.fieldsMap[uuid.toString()]?.toBuilder() ?: RequestMessage.newBuilder()
    mutator(builder)
    // The rebuilt message replaces only this car's entry.
    return store.toBuilder()
      .putFields(uuid.toString(), builder.build())
      .build()
  }
}
