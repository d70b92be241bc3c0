/*
 * Resolves items through a CapabilitiesResolver on the given connector and returns the B() list of
 * the result, or an empty list when the result is null.
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.o
import com.google.android.gms.internal.connectionservice.s
import unnamed.CapabilitiesResolver

internal class DeviceListFetcher internal constructor() {

  internal suspend fun collectItems(
    connector: o,
    items: List<*>
  ): List<*> {
    return (CapabilitiesResolver(connector).resolve(items) as s?)?.B() ?: emptyList<Any>()
  }
}
