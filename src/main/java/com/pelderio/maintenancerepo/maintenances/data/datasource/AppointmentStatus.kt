package com.pelderio.maintenancerepo.maintenances.data.datasource

/**
 * Status related to an appointment.
 *
 * @property value The string value of the status.
 */
internal enum class AppointmentStatus(val value: String) {

    /**
     * Indicates that the appointment is active.
     */
    ACTIVE("ACTIVE"),

    /**
     * Indicates that the appointment is new.
     */
    NEW("NEW"),

    /**
     * Indicates that the appointment is expired.
     */
    EXPIRED("EXPIRED");
}
