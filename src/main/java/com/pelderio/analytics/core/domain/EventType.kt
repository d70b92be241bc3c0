package com.pelderio.analytics.core.domain

/**
 * Kind of an analytics event; type is the name under which a provider receives it.
 */
enum class EventType(val type: String) {
    SCREEN_VIEW("screen_view"),
    TRACK_EVENT("track_event"),
}
