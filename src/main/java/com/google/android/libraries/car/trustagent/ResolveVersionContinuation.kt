/*
 * Suspending wrapper around the manager's resolveVersion; the parameter named manager shadows the
 * field, hence this.manager.
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.r

/** Implementation for [ConnectionManager.resolveVersion]. */
internal class ResolveVersionContinuation internal constructor(private val manager: ConnectionManager) {
  suspend fun run(manager: r) = this.manager.resolveVersion(manager)
}
