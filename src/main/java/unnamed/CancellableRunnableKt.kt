/*
 * Treats a ResumeRunnable as cancelled whenever its continuation is no longer active.
 */
package unnamed

fun ResumeRunnable<*>.cancellableRunnableIsCancelled(): Boolean = !continuation.isActive
