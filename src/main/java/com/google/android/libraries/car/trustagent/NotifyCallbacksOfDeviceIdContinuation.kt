/*
 * Suspension state for AssociationManager.notifyCallbacksOfDeviceId, with fields for the owner and
 * device ID.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NotifyCallbacksOfDeviceIdContinuation(
  private val manager: AssociationManager,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  lateinit var owner: AssociationManager
  var deviceId: UUID? = null

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets the top bit of label and then passes this object back into that method.
    label = label or Integer.MIN_VALUE
    return manager.notifyCallbacksOfDeviceId(null, this)
  }
}
