package unnamed

import com.dynatrace.android.compose.SemanticsManager

/**
 * A wrapper for a pull-to-refresh callback that tags it with a UI action name
 * for tracking and debugging purposes.
 *
 * If [MEHelper] is initialized, it records the UI action using [ActionRecorder];
 * otherwise, it simply invokes the refresh callback directly.
 *
 * @param onRefresh the original pull-to-refresh callback to invoke
 */
internal class TrackedRefreshAction(
    private val onRefresh: () -> Unit,
) : () -> Unit {

    init {
        // Reads the debug flag; the value is not used.
        MEHelper.debugLogging
    }

    /**
     * Lets the wrapper be passed wherever a () -> Unit refresh callback is expected.
     */
    override fun invoke() {
        execute()
    }
    private fun execute() {
        // Before MEHelper is initialized nothing is recorded, and the callback runs directly.
        if (!MEHelper.initialized.get()) {
            onRefresh()
            return
        }
        val timeProvider = TimeProvider(ElapsedClock)
        val viewFinder = ViewFinder()
        val actionProvider = PullRefreshInfo(onRefresh)
        // This check means the log string is only built when debug logging is on.
        if (MEHelper.debugLogging) {
            DebugLog.log("onUA: $actionProvider")
        }
        val recorder = ActionRecorder(
            timeProvider,
            viewFinder,
            actionProvider,
            SemanticsManager.a.fetchNameAndClear()
        )
        // In this branch the callback is handed to recordAction and not invoked directly here.
        recorder.recordAction(onRefresh)
    }
}
