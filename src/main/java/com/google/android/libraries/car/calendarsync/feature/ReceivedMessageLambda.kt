/*
 * Parses a payload received from a car, records its version in the per-device state and acts on
 * its update type by storing calendars and acknowledging, disabling the client, or logging.
 */
package com.google.android.libraries.car.calendarsync.feature

import com.google.android.gms.internal.connectionservice.n
import com.google.android.gms.internal.connectionservice.zzcd
import com.google.android.gms.internal.connectionservice.zzjc
import java.util.UUID
import unnamed.CalendarSyncClient
import unnamed.DeviceStateFactory
import unnamed.MessageParseRegistry
import unnamed.SyncRequestBuilder

/**
 * Handles a calendar sync message received from a car.
 */
internal class ReceivedMessageLambda(private val carId: UUID, private val payload: ByteArray)
: (CalendarSyncClient) ->
Unit {
  override fun invoke(client: CalendarSyncClient) {
    val deviceId = "$carId"
    val message = payload
    // Fails with IllegalStateException unless the client has been started.
    check(client.startedState != null) { "Must call start first" }
    val update: n
    // A parse failure is rethrown as IllegalArgumentException, so nothing below runs.
    update = try {
      n.D(message, MessageParseRegistry.empty)
    } catch (e: zzjc) {
      throw IllegalArgumentException("Invalid message received", e)
    }
    // Creates and caches state for a device seen for the first time, keyed by the car id string.
    val deviceState = client.states.computeIfAbsent(deviceId, DeviceStateFactory(deviceId))
    deviceState.version = update.z()
    client.logger.logWarning("The state version is ${deviceState.version}")
    client.logger.logWarningFormat(
      "Received %s with %d calendars and size %d from device %s",
      update.B().name,
      update.y(),
      message.size,
      deviceId
    )
    when (update.B()) {
      // Unspecified types are handled like RECEIVE: the device's stored calendars are replaced,
      // then an ACKNOWLEDGE is sent back.
      zzcd.TYPE_UNSPECIFIED, zzcd.RECEIVE -> {
        val calendars = update.E()
        val store = client.openStore(deviceState)
        store.replaceItems(deviceState.id, calendars)
        val ackUpdate = SyncRequestBuilder.create(zzcd.ACKNOWLEDGE).build() as n
        client.sendMessage(ackUpdate, deviceState.id)
      }
      zzcd.DISABLE -> {
        client.disable()
      }
      // Acknowledgements need no action.
      zzcd.ACKNOWLEDGE -> {
      }
      else -> client.logger.logErrorFormat(
        "Unrecognized update type number %d",
        update.B().zza()
      )
    }
    return
  }
}
