package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Creates a new supervisor job, optionally attached to the given [parent].
 */
fun SupervisorJob(parent: Job? = null): CoroutineJob = NonCancellingChildJob(parent)

/**
 * Runs [block] in a new supervisor scope created from the caller's context and returns its result.
 */
public suspend fun <R> supervisorScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = SupervisorScopeCoroutine(continuation.context, continuation)
        // The block starts at once in the caller's frame, without dispatch. If it finishes without
        // suspending, its result is returned directly. Otherwise the suspended marker makes the
        // caller wait.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Creates a [SupervisorJob].
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
) // Since 1.2.0 for binary compatibility with versions <= 1.1.x
/**
 * Hidden from source, so new code binds to SupervisorJob. It stays so that compiled callers
 * expecting a Job return still link.
 */
public fun SupervisorJobCompat(parent: Job? = null): Job = SupervisorJob(parent)
