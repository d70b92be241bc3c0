/*
 * Holds the two parts OneTrustSdk joins into a language-country code.
 */
package com.pelderio.myrui.utils

import androidx.annotation.Keep

@Keep
data class OneTrustLanguageModel(
    val defaultLanguage: String,
    val countryLocale: String
)
