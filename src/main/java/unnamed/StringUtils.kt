package unnamed

import android.text.Html
import android.text.Spanned

class StringUtils {
    companion object {
        private fun isEmpty(sequence: CharSequence?): Boolean {
            return sequence == null || sequence.length == 0
        }

        @JvmStatic
        fun equals(first: String?, second: String?): Boolean {
            // Two nulls count as equal, and a null never equals a non-null.
            return if (first == null) second == null else first == second
        }

        @JvmStatic
        fun getSpannedFromString(string: String?): Spanned? {
            // Both null and blank input give null rather than an empty Spanned.
            if (string != null && !string.isBlank()) {
                return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
            }
            return null
        }

        /**
         * Checks whether the trimmed [input] fully matches the [regex] pattern.
         */
        @JvmStatic
        fun isMatchingRegEx(regex: String?, input: String?): Boolean {
            // A null regex or null or blank input returns false before any pattern is compiled. A
            // new Regex is built on every call.
            return if (regex != null && input != null && !input.isBlank())
                Regex(regex).matches(input.trim()) else false
        }

        /** True for null, empty or whitespace-only text. */
        @JvmStatic
        fun isBlank(sequence: CharSequence?): Boolean = sequence == null || sequence.isBlank()

        @JvmStatic
        fun isNotEmpty(sequence: CharSequence?): Boolean {
            return !isEmpty(sequence)
        }

        /** Joins the string forms of the parts, in order ("null" for a null part), as `+` does. */
        @JvmStatic
        fun concat(vararg parts: Any?): String = parts.joinToString("")
    }
}
