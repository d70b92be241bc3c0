package com.pelderio.core.models

/**
 * Maps each size constant to its fixed string value.
 */
enum class ResolutionType(val resolutionTypeValue: String) {
    LARGE("ONE_BRADEZA_LARGE"),
    SMALL("ONE_BRADEZA_SMALL")
}
