/*
 * Suspension state for AssociationManager.resolveConnection, with fields for the owner and a
 * bluetoothManager of type o; resuming stores the result, sets the top bit of label and re-enters
 * resolveConnection with null arguments and this object.
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.o
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResolveConnectionContinuation(
  private val manager: AssociationManager,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  lateinit var owner: AssociationManager
  var bluetoothManager: o? = null

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return manager.resolveConnection(null, null, this)
  }
}
