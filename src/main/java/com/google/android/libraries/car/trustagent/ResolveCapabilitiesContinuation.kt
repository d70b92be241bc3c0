/*
 * Keeps the result and label of a suspended resolve call; on resumption it stores the result, sets
 * the top bit of label and calls resolve again with null arguments and itself.
 */
package com.google.android.libraries.car.trustagent

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [CapabilityResolver.Companion.resolve] */
internal class ResolveCapabilitiesContinuation(
  private val resolver: CapabilityResolver.Companion,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return resolver.resolve(null, null, this)
  }
}
