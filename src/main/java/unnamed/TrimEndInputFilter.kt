/*
 * Input filter that trims trailing whitespace from text inserted at the end of the field and
 * leaves other edits alone.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class TrimEndInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Returning null keeps the edit as typed; a null dest counts as length 0.
        return if (dstart >= dest?.length ?: 0) {
            source?.toString()?.trimEnd()
        } else null
    }
}
