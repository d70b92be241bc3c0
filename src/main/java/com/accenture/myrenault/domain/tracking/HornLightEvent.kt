package com.accenture.myrenault.domain.tracking

/** The horn/lights page's two orders, as the page tracks them. */
enum class HornLightEvent(val eventAction: String) {
    HORN("Horn"),
    LIGHT("Lights")
}
