package com.pelderio.shared.repository

import java.util.concurrent.TimeUnit

/**
 * The server data that a cached entry holds, with how long the entry stays fresh (a negative
 * lifetime: for ever; None: never, so it is read again each time).
 */
enum class DataApiSource(val lifeTimeInMilli: Long) {
    None(0L),
    CommunicationPreferences(TimeUnit.HOURS.toMillis(1)),
}
