package com.pelderio.maintenancerepo.maintenances.data.datasource

/**
 * List of step related to an appointment.
 *
 * @property value The string value of the step.
 */
internal enum class AppointmentStep(val value: String) {

    /**
     * Indicates the workshop step.
     */
    WORKSHOP("WORKSHOP"),

    /**
     * Indicates the reception step.
     */
    RECEPTION("RECEPTION"),

    /**
     * Indicates the checkout step.
     */
    CHECKOUT("CHECKOUT"),

    /**
     * Indicates the inventory step.
     */
    INVENTORY("INVENTORY"),

    /**
     * Indicates the restitution step.
     */
    RESTITUTION("RESTITUTION"),

    /**
     * Indicates the rating step.
     */
    RATING("RATING"),

    /**
     * Indicates the cancel step.
     */
    CANCEL("CANCEL"),

    /**
     * Indicates the onboarding step.
     */
    ON_BOARDING("ON_BOARDING"),

    /**
     * Indicates the recap step.
     */
    RECAP("RECAP"),

    /**
     * Default step is empty.
     */
    EMPTY("")
}
