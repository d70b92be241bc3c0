package com.bradeza.googleservices.utils

/**
 * Unit systems of the distance matrix request, by the value the request sends.
 */
enum class Units(val value: String) {
    METRIC("metric")
}
