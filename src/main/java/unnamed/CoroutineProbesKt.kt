/*
 * Coroutine probe hooks that do nothing: creation returns the same continuation, and resume and
 * suspend are no-ops.
 */
package unnamed

import kotlin.coroutines.Continuation

internal inline fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

internal fun probeCoroutineResumed(frame: Continuation<*>) {}

internal fun probeCoroutineSuspended(frame: Continuation<*>) {}
