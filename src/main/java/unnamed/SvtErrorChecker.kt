/*
 * True when the extra under tag equals a fixed code ignoring case; a null intent or extra gives
 * false.
 */
package unnamed

import android.content.Intent

internal fun isSvtError(tag: String, intent: Intent?): Boolean =
    intent?.getStringExtra(tag)?.equals(
        "403010", true) ?: false
