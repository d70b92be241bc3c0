package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A [ForwardingLock] which supports polling for cancellation status (or other conditions).
 *
 * When this lock is blocked on acquisition, it will awaken periodically (every 50ms) to check
 * whether it has been cancelled.
 *
 * The specific cancellation behavior is in the provided [checkCancelled] [Runnable]; if the
 * acquisition is interrupted, [interruptedExceptionHandler] is called with the exception.
 */
class CancellableLock(lock: Lock, private val checkCancelled: Runnable, private val interruptedExceptionHandler: (InterruptedException) -> Unit) : ForwardingLock(lock) {
    constructor(checkCancelled: Runnable, interruptedExceptionHandler: (InterruptedException) -> Unit) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    /**
     * Acquires the lock, but allows the call to be interrupted by intervening thread cancellations.
     */
    override fun lock() {
        try {
            // Each wait lasts at most 50 ms so checkCancelled runs between attempts. The loop ends
            // only on acquisition or when a call throws.
            while (!delegate.tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // Interruption goes to the handler instead of propagating. lock() then returns without
            // holding the lock unless the handler throws.
            interruptedExceptionHandler.invoke(e)
        }
    }
}
