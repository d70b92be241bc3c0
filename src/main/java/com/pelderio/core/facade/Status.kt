/*
 * Ranks statuses so that max picks the higher priority of two.
 */
package com.pelderio.core.facade

enum class Status(private val priority: Int) {
    SUCCESS(0),
    ERROR(1),
    LOADING(2);

    companion object {
        @JvmStatic
        fun max(s1: Status, s2: Status): Status {
            // Ties return s1, and max(ERROR, LOADING) gives LOADING.
            if (s1.priority < s2.priority) {
                return s2
            } else {
                return s1
            }
        }
    }
}
