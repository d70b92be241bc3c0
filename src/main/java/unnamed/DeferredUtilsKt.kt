package unnamed

import kotlinx.coroutines.Job

/**
 * Creates a deferred value that is completed manually, optionally attached to a [parent] job.
 */
fun <T> CompletableDeferred(parent: Job? = null): Deferred<T> {
    return ManualCompletableDeferred<T>(parent)
}

/**
 * Sends a success to complete and a failure to completeExceptionally, and returns that call's
 * result.
 */
fun <T> Deferred<T>.completeWith(result: Result<T>): Boolean {
    return result.fold(
        onSuccess = { value -> complete(value) },
        onFailure = { exception -> completeExceptionally(exception) }
    )
}

/**
 * Returns a deferred with no parent job, already completed with value.
 */
fun <T> CompletableDeferred(value: T): Deferred<T> {
    return ManualCompletableDeferred<T>(null).also {
        it.complete(value)
    }
}
