/*
 * Plug-and-charge redirection targets the screen observes, mirroring the domain values one-to-one.
 */
package com.pelderio.zepass.ui.feature.passes.home

enum class PlugAndChargeRedirectionUI {
    TO_RECHARGE,
    TO_COMPATIBLE_CAR,
    TO_SERVICES,
    TO_FREE_SERVICES,
    UNDEFINED
}
