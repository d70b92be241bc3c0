/*
 * Holds the purpose list, which is null when no list is given.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class PurposeSrcUiModel(
    val purposes: List<PurposeSrcItemUiModel>? = null
)
