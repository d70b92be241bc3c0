/*
 * Service activation states with a string lookup: the companion fills a map from each value once,
 * and any unknown string maps to ACTIVATION_ERROR.
 */
package com.pelderio.core.utils

enum class ServiceStatusEnum(val value: String) {
    ACTIVATED("ACTIVATED"),
    ACTIVATION_IN_PROGRESS("ACTIVATION_IN_PROGRESS"),
    EXPIRED("EXPIRED"),
    TO_BE_ACTIVATED("TO_BE_ACTIVATED"),
    ACTIVATION_ERROR("ACTIVATION_ERROR");


    companion object {
        private val stringToEnum = HashMap<String, ServiceStatusEnum>()

        init {
            values().forEach { stringToEnum[it.value] = it }
        }

        /**
         * Matching is exact and case-sensitive, so "activated" falls back to ACTIVATION_ERROR.
         */
        fun fromString(string: String): ServiceStatusEnum {
            return stringToEnum[string] ?: ACTIVATION_ERROR
        }
    }
}
