/*
 * Suspending wrapper that hands the manager, optional OOB data and reconnection flag unchanged to
 * the companion's resolve and returns its result.
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.r

/** Implementation for [ConnectionResolver.resolve]. */
internal class ConnectionResolverResolveContinuation internal constructor(private val resolver: ConnectionResolver.Companion) {
  suspend fun run(manager: r, oobData: OobData?, isReconnecting: Boolean) = resolver.resolve(manager, oobData, isReconnecting)
}
