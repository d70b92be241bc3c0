package unnamed

import androidx.work.WorkerParameters

/**
 * Runnable that starts the work identified by the token on the processor.
 *
 * @param processor The [Processor]
 * @param startStopToken The [StartStopToken]
 * @param runtimeExtras The runtime extras handed to the started work
 */
internal class StopWorkRunnable2(
    private val processor: Processor,
    private val startStopToken: StartStopToken,
    private val runtimeExtras: WorkerParameters.RuntimeExtras?
) : Runnable {
    /**
     * Hands the token and extras to processor.startWork on whichever thread runs this; it does not
     * stop work.
     */
    override fun run() {
        processor.startWork(startStopToken, runtimeExtras)
    }
}
