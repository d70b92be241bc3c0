/*
 * Holds an optional list of notification categories, null by default.
 */
package com.pelderio.kamereonui.features.notificationotp.model

import androidx.annotation.Keep

@Keep
data class AttributeNotificationUiModel(
    val categories: List<CategoryUiModel>? = null
)
