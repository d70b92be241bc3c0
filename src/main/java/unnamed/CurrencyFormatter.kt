package unnamed

import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import java.util.Currency
import java.util.Locale

/** Currency symbols as the maintenance prices show them, after the amount. */
object CurrencyFormatter {

    /**
     * The symbol of an ISO 4217 code in the app country's language, e.g. "EUR" gives "€"; no code
     * gives "", and a code the JDK does not know is shown as given.
     */
    fun toCurrencySymbol(currencyCode: String?, local: CountryLocaleConfig): String {
        if (currencyCode.isNullOrBlank()) return ""
        return try {
            Currency.getInstance(currencyCode.uppercase(Locale.ROOT)).getSymbol(Locale(local.language, local.country))
        } catch (e: IllegalArgumentException) {
            currencyCode
        }
    }
}
