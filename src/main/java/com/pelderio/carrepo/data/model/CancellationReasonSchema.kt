/*
 * Holds an optional cancellation reason code and label, both null when absent.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CancellationReasonSchema(
    val code: String? = null,

    val label: String? = null
)
