/*
 * Suspension state for AssociationManager.startConnection, with fields for the owner, discovered
 * car, OOB data and bluetoothManager. Resuming stores the result, sets the top bit of label and
 * re-enters startConnection with null arguments and this object.
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.o
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DiscoveredCar
import unnamed.OobData

internal class StartConnectionContinuation(
  private val manager: AssociationManager,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  lateinit var owner: AssociationManager
  var discoveredCar: DiscoveredCar? = null
  var oobData: OobData? = null
  var bluetoothManager: o? = null

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return manager.startConnection(null, null, this)
  }
}
