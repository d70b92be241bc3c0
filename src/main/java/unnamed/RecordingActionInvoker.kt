/*
 * Wraps a lambda so that calling it records a user action around the call once FlagHolder is
 * initialized. Each call fetches the semantics role lazily, builds a fresh timer and view finder,
 * and passes the delegate to a toggleable or plain user-action recorder. It then returns whatever
 * that recorder yields.
 */
package unnamed

import androidx.compose.ui.semantics.Role

import com.dynatrace.android.compose.SemanticsManager

internal class RecordingActionInvoker private constructor(
    private val delegate: () -> Any?,
    private var role: Role?,
    private val label: String
) : () -> Any? {

    init {
        FlagHolder.enabled
    }

    override fun invoke(): Any? {
        // Before initialization, the delegate runs unrecorded and its own result is returned.
        if (!FlagHolder.initialized.get()) {
            return delegate.invoke()
        }

        // The role could not be resolved earlier, so try to fetch it again
        if (role == null) {
            role = SemanticsManager.fetchRole() as? Role
        }
        val timeToVgo = ActionTimer(ElapsedClock)
        val viewFinder = ViewFinder()

        // Delegates that implement UserActionProvider supply their own toggleable state and source
        // name instead of the label.
        val ua = if (delegate is UserActionProvider) {
            val eventData = ToggleableUserActionInfo(delegate.providesToggleableState(), role, delegate.providesSourceName())
            if (FlagHolder.enabled) debugLog("onUA: $eventData")
            ToggleableUserActionImpl(
                timeToVgo,
                viewFinder,
                eventData,
                SemanticsManager.fetchNameAndClear()
            ).recordAction(delegate)
        } else {
            val eventData = UserActionInfo(label, role, delegate)
            // The label, role and delegate describe the plain action; logging happens only when
            // the flag is enabled.
            if (FlagHolder.enabled) debugLog("onUA: $eventData")
            UserActionImpl(
                timeToVgo,
                viewFinder,
                eventData,
                SemanticsManager.fetchNameAndClear()
            ).recordAction(delegate)
        }

        return ua
    }

}
