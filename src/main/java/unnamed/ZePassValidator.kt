/*
 * Checks entered pass identifiers, first for a minimum trimmed length, then against the full
 * identifier pattern.
 */
package unnamed

import java.util.regex.Pattern

class ZePassValidator {

    fun isConditionToValidateAddZePassButton(text: String) = text.trim().length >= MINIMUM_LENGTH

    fun isFormatOfZePassId(text: String) = text.trim()
        .takeIf {
            it.isNotEmpty()
                    && Pattern.matches(ZE_PASS_REGEX, it)
        } != null

    private companion object {
        private const val MINIMUM_LENGTH = 2
        /**
         * Asterisk separators are optional at three points, e.g. DE*8PS*ABC123*4 matches.
         */
        private const val ZE_PASS_REGEX = "^DE(\\*)?8PS(\\*)?[A-Z0-9]{6}(\\*)?[A-Z0-9]\$"
    }
}
