/*
 * Gathers messaging-sync logging entry points in one object. reportError reads the error code's
 * name and logReasons joins the reasons. Each other event method asks whether the feature tag is
 * loggable at DEBUG. No method here keeps state or depends on call order.
 */
package unnamed

import android.util.Log
import com.google.android.libraries.car.communication.messagingsync.zza

/**
 * Accumulate calls for logs in one place.
 */
internal object MessagingSyncLogs {
    fun reportError(
        errorCode: zza,
        metadata: String,
        e: Throwable?
    ) {
        errorCode.name
    }

    fun logReasons(reasons: List<Any>, metadata: String) {
        // Each element's toString is joined with a comma and space, so a list of a and b becomes
        // "a, b".
        reasons.joinToString(", ")
    }

    fun logMessage(metadata: String) {
        isDebugLoggable()
    }

    fun logWarning(metadata: String) {
        isDebugLoggable()
    }

    fun logSyncStart() {
        isDebugLoggable()
    }

    fun logSyncStop() {
        isDebugLoggable()
    }

    fun logRetry() {
        isDebugLoggable()
    }

    fun logCancel() {
        isDebugLoggable()
    }

    fun logResume() {
        isDebugLoggable()
    }

    fun logFlush() {
        isDebugLoggable()
    }

    /**
     * Whether debug logging is enabled for the messaging sync feature tag.
     */
    private fun isDebugLoggable(): Boolean {
        // True only when the tag's configured threshold is DEBUG or lower.
        return Log.isLoggable("MessagingSyncFeature", Log.DEBUG)
    }

}
