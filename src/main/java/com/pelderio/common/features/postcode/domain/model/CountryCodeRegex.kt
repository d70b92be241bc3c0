/*
 * Pairs an ISO code with its regex. @Keep stops shrinkers renaming it.
 */
package com.pelderio.common.features.postcode.domain.model

import androidx.annotation.Keep

@Keep
data class CountryCodeRegex(val isoCode: String, val regex: String)
