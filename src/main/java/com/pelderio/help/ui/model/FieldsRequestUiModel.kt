/*
 * Pairs a nullable numeric field id with a string value, both null by default.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class FieldsRequestUiModel (

    val id: Long? = null,

    val value: String? = null
)
