/*
 * Five named constants with no fields or behaviour, compared by identity when branching on a
 * destination.
 */
package com.accenture.bradeza.activities.splashscreen.model

enum class SplashScreenNavigation {
    CONFIG_ERROR,
    GOOGLE_RECOVERY_ERROR,
    COUNTRY_NOT_SUPPORTED,
    TRACKER_CONSENT,
    TRANSITION
}
