/*
 * Stops one piece of work, identified by the token's work spec id, through a shared WorkProcessor.
 * With stop-in-foreground set, it removes the work under the processor lock without any further
 * check. Otherwise it removes the work only when nothing is running for that id and the token is
 * among that id's pending stops. Any removed record and the reason code then go to
 * WorkProcessor.stopWork outside the lock.
 */
package unnamed

internal class StopWorkRunnable(
    private val processor: WorkProcessor,
    private val token: EntityIdHolder,
    private val mStopInForeground: Boolean,
    private val mReason: Int
) : Runnable {
    /**
     * When no reason is given, a fixed default reason code is used.
     */
    constructor(processor: WorkProcessor, token: EntityIdHolder, stopInForeground: Boolean) :
        this(processor, token, stopInForeground, -512)

    override fun run() {
        val workSpecId = token.getId().workSpecId
        if (mStopInForeground) {
            // The removal happens under processor.lock so it cannot interleave with other changes
            // to the processor's maps, and stopWork runs after the lock is released.
            val maybeWorkRunning: WorkerRecord? = synchronized(processor.lock) {
                processor.removeWork(workSpecId)
            }
            WorkProcessor.stopWork(maybeWorkRunning, mReason)
        } else {
            var isEnqueued = false
            var maybeWorkEnqueued: WorkerRecord? = null
            synchronized(processor.lock) {
                if (processor.runningWork[workSpecId] != null) {
                    // Work running in the foreground is left alone
                    WorkLogger.get()
                } else {
                    val workRequests = processor.pendingStops[workSpecId]
                    // A token that is not in the pending stops leaves the work untouched and skips
                    // stopWork.
                    if (workRequests != null && workRequests.contains(token)) {
                        maybeWorkEnqueued = processor.removeWork(workSpecId)
                        isEnqueued = true
                    }
                }
            }
            if (isEnqueued) {
                WorkProcessor.stopWork(maybeWorkEnqueued, mReason)
            }
        }
        // Only the lookups of the debug log remain
        WorkLogger.get()
        WorkLogger.tag("StopWorkRunnable")
        token.getId().workSpecId
    }
}
