/*
 * Describes a purpose by display and description keys, an optional code and optional sub-purposes.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class PurposeSrcItemUiModel(
    val displayValueKey: String = "",
    val descriptionValueKey: String = "",
    val codeValue: String? = null,
    val subPurposes: List<SubPurposeSrcItemUiModel>? = null,
)
