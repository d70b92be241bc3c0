package com.pelderio.myrui.status

/** The look of the car status screens: electric cars and thermal (fuel) cars have their own resources. */
enum class ThemeType {
    ELECTRIC,
    THERMAL,
}
