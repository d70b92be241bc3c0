/*
 * Extensions on Logger5 that forward to its log only when level permits.
 */
package unnamed

import android.util.Log

internal fun Logger5.log(tag: String?, exception: Throwable?) {
    if (level <= Log.ERROR) {
        log(tag, Log.ERROR, null, exception)
    }
}

internal fun Logger5.log(tag: String?, priority: Int, logMessage: () -> String) {
    // Returning early means the message lambda never runs for suppressed priorities.
    if (level > priority) return
    log(tag, priority, logMessage(), null)
}
