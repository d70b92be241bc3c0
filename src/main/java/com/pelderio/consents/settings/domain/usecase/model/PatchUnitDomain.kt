/*
 * Pairs an operation and a path with the consent changes they carry, which start as an empty list.
 */
package com.pelderio.consents.settings.domain.usecase.model

import androidx.annotation.Keep

@Keep
data class PatchUnitDomain(
    val op: String,
    val path: String,
    val value: MutableList<PatchConsent> = arrayListOf()
)
