package com.pelderio.core.models

import androidx.annotation.Keep

/**
 * Every field is non-null with no default, so all nine must be supplied.
 */
@Keep
data class VehicleAlert(
    val id: String,
    val level: Int,
    val createdAt: String,
    val code: String,
    val title: String,
    val description: String,
    val fullDescription: String,
    val guideUrl: String,
    val illustrationUrl: String
)
