/*
 * Interrupts the thread that created this handler when the given job completes, coordinating with
 * that thread through one atomic state field. setup registers the handler, invoke interrupts from
 * the job's completion, and clearInterrupt is called by the creating thread when it is done.
 * clearInterrupt either marks the handler finished so a later completion does nothing, or waits
 * out an interrupt in progress and then clears the flag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.n

private class InterruptOnCancel(private val job: n) :
    (Throwable?) -> Unit {
    companion object {
        val STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                InterruptOnCancel::class.java, "_state"
            )
    }

    /**
     * The thread is captured at construction, so the object must be built on the thread that is to
     * be interrupted.
     */
    private val thread = Thread.currentThread()
    private var future: DisposableResource? = null

    // 0: running, 1: finished, 2: interrupting, 3: interrupted
    @Volatile
    private var _state = 0

    fun setup() {
        future =
            job.invokeOnCompletion(true, true, this)

        while (true) {
            val state = STATE_UPDATER.get(this)
            when (state) {
                // In state 0 setup returns with the handler still armed; in states 2 and 3 the job
                // has already fired.
                0 -> if (STATE_UPDATER.compareAndSet(this, 0, 0)) return
                2 -> return
                3 -> return
                else -> invalidState(state)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            val state = STATE_UPDATER.get(this)
            when (state) {
                // State 2 marks an interrupt in progress, so clearInterrupt spins until this sets
                // state 3.
                0 -> if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
                    thread.interrupt()
                    STATE_UPDATER.set(this, 3)
                    return
                }
                // State 1 means clearInterrupt has already run, so the job's completion no longer
                // interrupts the thread.
                1 -> return
                2 -> return
                3 -> return
                else -> invalidState(state)
            }
        }
    }

    fun clearInterrupt() {
        while (true) {
            val state = STATE_UPDATER.get(this)
            when (state) {
                0 -> {
                    if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
                        // Disposing the registration stops the job from calling invoke later.
                        future?.dispose()
                        return
                    }
                }
                // The loop retries until invoke moves the state to 3.
                2 -> {
                } // allow invoke to complete
                3 -> {
                    // Clear the interrupted flag if it was set.
                    Thread.interrupted()
                    return
                }
                else -> invalidState(state)
            }
        }
    }

    private fun invalidState(state: Int): Nothing =
        error("Illegal state $state")
}
