/*
 * Maps worker mode strings to enum constants; fromString returns WORKER_MODE_UNKNOWN for null or
 * unmatched input.
 */
package com.pelderio.core.models

enum class WorkerNotif(val value: String) {
    WORKER_MODE_UNKNOWN("unknown"),
    WORKER_MODE_CHARGE("worker_charge"),
    WORKER_MODE_HVAC("worker_hvac"),
    WORKER_MODE_HVAC_INSTANT("worker_hvac_instant"),
    WORKER_SEND_TO_CAR_DESTINATION("worker_send_to_car_destination");

    companion object {
        /**
         * Linear scan over values(); the comparison is case-sensitive.
         */
        fun fromString(value: String?) = values().firstOrNull { it.value == value } ?: WORKER_MODE_UNKNOWN
    }
}
