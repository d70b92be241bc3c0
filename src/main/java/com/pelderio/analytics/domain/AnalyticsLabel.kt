/*
 * Two fixed label texts; START's "start" is all lowercase.
 */
package com.pelderio.analytics.domain

enum class AnalyticsLabel(val label: String) {
    VALIDATE("Validate"),
    START("start")
}
