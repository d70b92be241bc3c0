/*
 * One sub-purpose: display key, a shouldDisplayCars flag defaulting false, optional code.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class SubPurposeSrcItemUiModel(
    val displayValueKey: String = "",
    val shouldDisplayCars: Boolean = false,
    val codeValue: String? = null
)
