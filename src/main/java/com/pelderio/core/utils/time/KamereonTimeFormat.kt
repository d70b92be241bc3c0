package com.pelderio.core.utils.time

/**
 * Time formats of the car back end (Kamereon), read in UTC. timeFormatFallback is tried when a
 * value does not match timeFormat, and is the form the app writes; a time-only format gives a time
 * of the current day.
 */
enum class KamereonTimeFormat(
    val timeFormat: String,
    val timeFormatFallback: String,
    val isTimeOnly: Boolean
) {
    DATE_TIME_FORMAT("yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSSX", false),
    SCHEDULE_PHASE2_TIME_FORMAT("'T'HH:mmX", "'T'HH:mm'Z'", true),
}
