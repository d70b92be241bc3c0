/*
 * Serializable record of one agreement's type, boolean value and optional source.
 */
package com.pelderio.personrepo.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Agreement(
    val agreementType: String,
    val agreementValue: Boolean,
    val agreementSource: String?
) : Serializable
