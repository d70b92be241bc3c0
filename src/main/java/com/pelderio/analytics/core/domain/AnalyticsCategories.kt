package com.pelderio.analytics.core.domain

import com.pelderio.analytics.domain.AnalyticsCategory

/**
 * The analytics core names the categories AnalyticsCategories; they are the constants of
 * AnalyticsCategory.
 */
typealias AnalyticsCategories = AnalyticsCategory
