/*
 * Wraps the CountryCodeRegex entries. @Keep preserves names for deserialisation.
 */
package com.pelderio.common.features.postcode.domain.model

import androidx.annotation.Keep

@Keep
data class MobilizeRegex(val mobilizeRegexZipCode: List<CountryCodeRegex>)
