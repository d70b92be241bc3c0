/*
 * Holds a client's contact details, language and comment, with nullable appointment,
 * preferred-availability and request-description fields that default to null when omitted.
 */
package com.bradeza.bookservice.data.model

import androidx.annotation.Keep

@Keep
data class ClientSchema(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val language: String,
    val comment: String,
    val appointmentDate: String? = null,
    val appointmentStartTime: String? = null,
    val appointmentEndTime: String? = null,
    val preferredAvailabilityWeek: String? = null,
    val preferredAvailabilityTimeStart: String? = null,
    val preferredAvailabilityTimeEnd: String? = null,
    val clientRequestDescription: String? = null
)
