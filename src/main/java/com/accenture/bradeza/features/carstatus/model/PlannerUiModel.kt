/*
 * Holds the display state for a planner entry, which defaults to not clickable, with enabled text
 * and empty titles.
 */
package com.accenture.bradeza.features.carstatus.model

import androidx.annotation.Keep

@Keep
data class PlannerUiModel(
    val isClickable : Boolean = false,
    val isTextEnabled: Boolean = true,
    val title: CharSequence = "",
    val subTitle: CharSequence = "",
)
