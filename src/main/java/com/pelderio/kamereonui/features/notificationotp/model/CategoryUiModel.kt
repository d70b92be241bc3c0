/*
 * Pairs a category key with its channel names; channels can be reassigned.
 */
package com.pelderio.kamereonui.features.notificationotp.model

import androidx.annotation.Keep

@Keep
data class CategoryUiModel(
    val categoryKey: String? = null,
    var channels: List<String>? = null
)
