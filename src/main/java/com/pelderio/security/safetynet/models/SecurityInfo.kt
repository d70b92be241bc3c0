package com.pelderio.security.safetynet.models

/**
 * Outcome of the device security check that is stored with its time (TimedSecurityInfo).
 */
enum class SecurityInfo {
    UNVERIFIED_PHONE,
    ROOT_DETECTED,
    GOOGLE_SERVICES_ERROR,
}
