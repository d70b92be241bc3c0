/*
 * Pairs a code with a link; both default to empty strings.
 */
package com.pelderio.commons.features.faq.domain.models

import androidx.annotation.Keep

@Keep
data class RemoteMultimediaSystemDomain(
    val code: String = "",
    val link: String = ""
)
