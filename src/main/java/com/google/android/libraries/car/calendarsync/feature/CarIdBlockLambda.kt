package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID
import unnamed.CalendarSyncClient

/**
 * Calls [CalendarSyncClient.blockCarId] with the id of the car.
 */
internal class CarIdBlockLambda(private val carId: UUID) : (CalendarSyncClient) ->
Unit {
  override fun invoke(client: CalendarSyncClient) {
    // The client takes the id in string form, the same form the data store uses as its key.
    client.blockCarId(carId.toString())
  }
}
