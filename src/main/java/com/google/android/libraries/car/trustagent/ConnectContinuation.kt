package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.r

/** Implementation for [ConnectionManager.connect] with a connection manager and advertised data. */
internal class ConnectContinuation internal constructor(private val manager: ConnectionManager) {
  /**
   * The parameter named manager shadows the field, so this.manager is the ConnectionManager.
   */
  suspend fun run(manager: r, advertisedData: ByteArray?) = this.manager.connect(manager, advertisedData)
}
