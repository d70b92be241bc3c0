package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.o
import com.google.android.gms.internal.connectionservice.zze
import unnamed.ConnectionRequestHelperHolder
import unnamed.DeviceListFetcherHolder
import unnamed.Logger
import unnamed.OobData
import unnamed.ResolvedConnection

/**
 * Resolves a connection by exchanging versions with the car, then collecting out-of-band channels
 * only for version 3.
 */
internal class ConnectionResolver {

  companion object {
    private const val TAG = "ConnectionResolver"

    suspend fun resolve(
      manager: o,
      oobData: OobData?,
      isRetryWithDifferentChannel: Boolean
    ): ResolvedConnection? {
      // Exchange versions with the car to learn the version and connection ID
      val exchangeResult = ConnectionRequestHelperHolder.instance.sendRequest(manager)
      // A failed version exchange yields null rather than a partial result.
      if (exchangeResult == null) {
        Logger.error(TAG, "Could not exchange version.", null)
        return null
      }

      val V2_VERSION = 3

      // Only this version collects out-of-band channels; the channel type depends on
      // whether out-of-band data is already present.
      val initialOobChannels = if (exchangeResult.version == V2_VERSION) {
        val channels = if (oobData == null) {
          listOf(zze.BT_RFCOMM)
        } else {
          listOf(zze.PRE_ASSOCIATION)
        }
        DeviceListFetcherHolder.instance.collectItems(manager, channels)
      } else {
        emptyList()
      }

      // The connection ID and version come straight from the exchange; only the channel list
      // depends on the version.
      return ResolvedConnection(exchangeResult.connectionId, exchangeResult.version, initialOobChannels)
    }
  }
}
