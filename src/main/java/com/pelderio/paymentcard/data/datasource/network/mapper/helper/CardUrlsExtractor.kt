/*
 * Pulls a named parameter value, such as successURL, out of a query string using a regular
 * expression.
 */
package com.pelderio.paymentcard.data.datasource.network.mapper.helper

import java.util.regex.Pattern

class CardUrlsExtractor {

    enum class UrlType(val value: String) {
        SUCCESS("successURL"), FAILURE("failureURL"), CANCEL("cancelURL")
    }

    fun extractUrl(type: UrlType, str: String): String? {
        // Captures the text after the first match of name= up to the next & or the end of the
        // string; no match gives null.
        val patternString = "${type.value}=([^&]*)"
        val pattern = Pattern.compile(patternString)
        val matcher = pattern.matcher(str)
        if (matcher.find()) return matcher.group(1)
        return null
    }
}
