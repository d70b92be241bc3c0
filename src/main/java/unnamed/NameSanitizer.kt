/*
 * Replaces every character that is not a letter or digit with an underscore, so "a-b c" becomes
 * "a_b_c".
 */
package unnamed

import kotlin.text.Regex

internal object NameSanitizer {
    private val NON_ALPHANUMERIC_REGEX = Regex("[^\\p{L}\\p{Digit}]")
    @JvmStatic
    fun sanitize(name: String): String = name.replace(NON_ALPHANUMERIC_REGEX, "_")
}
