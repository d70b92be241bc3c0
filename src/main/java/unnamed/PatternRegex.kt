/*
 * Wraps a compiled java.util.regex Pattern as a Kotlin Regex, visible in this file only.
 */
package unnamed

import java.util.regex.Pattern

private fun Pattern.toRegex(): Regex = Regex(this)
