/*
 * Swaps o/O for 0 and i/I for 1, then uppercases, so "Polio" becomes "P0L10".
 */
package unnamed

import java.util.Locale

internal class LeetSpeakCorrector : Corrector {

    override fun correct(input: String): String {
        return input
                .replace("[o]".toRegex(RegexOption.IGNORE_CASE), "0")
                .replace("[i]".toRegex(RegexOption.IGNORE_CASE), "1")
                .uppercase(Locale.getDefault())
    }
}
