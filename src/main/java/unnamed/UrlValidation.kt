/*
 * Accepts a URL template only if it has exactly one percent sign and that sign is a trailing %s.
 */
package unnamed

import java.util.regex.Matcher
import java.util.regex.Pattern

fun checkUrlEndsWithStringParameter(url: String): Boolean =
    url.getCountOccurrences("%") == 1 && url.getCountOccurrences("%s") == 1 && url.endsWith("%s")

/**
 * Counts non-overlapping matches of the argument, which is compiled as a regex pattern.
 */
fun String.getCountOccurrences(regex: String): Int {
    var count = 0
    val p: Pattern = Pattern.compile(regex)
    val m: Matcher = p.matcher(this)
    while (m.find()) {
        count++
    }
    return count
}
