package com.google.android.libraries.car.trustagent

import java.util.UUID

/** Callback that passes a query response on to [car]. */
internal class OobDataResponseCallback(
  private val car: Car,
  private val version: Int,
  private val carId: UUID,
) : (Boolean, ByteArray) -> Unit {
  override operator fun invoke(isSuccessful: Boolean, response: ByteArray) {
    // Each response is wrapped with this callback's fixed version, then handed to car for carId.
    val OobData = QueryResponse(version, isSuccessful, response)
    car.onSessionId(OobData, carId)
  }
}
