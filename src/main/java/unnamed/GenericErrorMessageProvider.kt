/*
 * Resolves the generic error banner text from the injected wording map.
 */
package unnamed

import com.pelderio.core.getOrKey

class GenericErrorMessageProvider(
    private val wording: Map<String, String>
) {
    fun execute(): String = wording.getOrKey("generic_error_banner_message")
}
