package com.pelderio.core.models

import androidx.annotation.Keep

/**
 * One operation of a JSON Patch body (PATCH of a person, an account or a vehicle): replace the
 * field at [path] with [value]. Written as {"op", "path", "value"}.
 */
@Keep
data class PatchUnit<T>(
    val path: String,
    val value: T?,
    val op: String = "replace"
)
