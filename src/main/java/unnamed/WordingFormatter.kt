package unnamed

import java.util.IllegalFormatException

/**
 * Fills the one placeholder of a wording (a %s, or %1$s) with a value: a car's VIN or name, a
 * brand, an offer name, an e-mail. A wording without placeholder comes back as it is; a wording
 * whose placeholders do not format (a stray %) comes back unformatted rather than failing.
 */
object WordingFormatter {

    @JvmStatic
    fun formatWording(wording: String, vin: String): String =
        try {
            String.format(wording, vin)
        } catch (e: IllegalFormatException) {
            wording
        }
}
