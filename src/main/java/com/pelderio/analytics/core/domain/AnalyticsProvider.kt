/*
 * Enumerates the two analytics backends the app can name.
 */
package com.pelderio.analytics.core.domain

enum class AnalyticsProvider {
  FIREBASE_ANALYTICS,
  CONTENT_SQUARE_ANALYTICS
}
