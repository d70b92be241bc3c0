package unnamed

import android.view.KeyCharacterMap
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.utf16CodePoint

/**
 * Combines a dead key press with the key press that follows it into a single code point.
 */
internal class DeadKeyProcessor {

    private var pendingDeadKey: Int? = null

    /**
     * Returns `null` for a dead key press and remembers its accent; otherwise returns the code point
     * composed with a pending dead key, or the event's own code point.
     */
    fun consume(event: KeyEvent): Int? {
        val cp = event.utf16CodePoint

        // A set COMBINING_ACCENT bit marks a dead key; the mask strips that flag and keeps the
        // accent.
        if (cp and KeyCharacterMap.COMBINING_ACCENT != 0) {
            pendingDeadKey = cp and KeyCharacterMap.COMBINING_ACCENT_MASK
            return null
        }

        val dk = pendingDeadKey
        if (dk != null && cp != 0) {
            // Cleared first, so an accent applies to exactly one following key.
            pendingDeadKey = null
            val composed = KeyCharacterMap.getDeadChar(dk, cp)
            // getDeadChar returns 0 when the pair has no composed form; the plain key is then
            // used.
            return if (composed != 0) composed else cp
        }

        return cp
    }
}
