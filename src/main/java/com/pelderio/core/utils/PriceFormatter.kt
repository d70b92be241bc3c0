package com.pelderio.core.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PriceFormatter {

    /**
     * Returns the first available locale whose currency code equals the given one exactly, else
     * the default locale.
     */
    private fun findLocalByCurrency(currency: String?): Locale {
        Locale.getAvailableLocales().forEach {
            val format = NumberFormat.getCurrencyInstance(it)
            val currencyFormat = format.currency
            if (currencyFormat?.currencyCode.equals(currency)) {
                return it
            }
        }
        return Locale.getDefault()
    }

    /**
     * Null value or currency gives an empty string; with grouping off and at most three decimals,
     * 1234.5678 prints as 1234.568 plus the currency symbol.
     */
    fun format(value: Double?, currency: String?) =
        safeLet(value, currency) { value, currencyLocal ->
            val format = NumberFormat.getCurrencyInstance(findLocalByCurrency(currencyLocal))
            format.currency = Currency.getInstance(currencyLocal)
            format.isGroupingUsed = false
            format.maximumFractionDigits = 3
            format.format(value)
        } ?: ""
}
