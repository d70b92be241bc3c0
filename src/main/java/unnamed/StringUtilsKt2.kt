/*
 * Null-tolerant string helpers, exposed as Java statics through @JvmStatic: an emptiness check,
 * null-aware equality, and HTML parsing that yields null for empty input.
 */
package unnamed

import android.text.Html
import android.text.Spanned

class StringUtils {

    companion object {
        private fun isEmpty(s: CharSequence?): Boolean {
            return s == null || s.length == 0
        }

        @JvmStatic
        fun isNotEmpty(s: CharSequence?): Boolean {
            return !isEmpty(s)
        }

        @JvmStatic
        fun equals(a: String?, b: String?): Boolean {
            // Two nulls are equal; null never equals a non-null string.
            return if (a == null) b == null else a == b
        }

        @JvmStatic
        fun getSpannedFromString(rawString: String?): Spanned? {
            // Whitespace-only text also returns null, not an empty Spanned.
            return if (!rawString.isNullOrBlank()) {
                Html.fromHtml(rawString, Html.FROM_HTML_MODE_LEGACY)
            } else null
        }
    }
}
