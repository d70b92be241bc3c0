/*
 * Three outcomes the remote order work lookup can report.
 */
package com.pelderio.commons.features.remoteorder.models

@Suppress("ktlint:standard:enum-entry-name-case")
enum class RemoteOrderWorkState {
    NO_REMOTE_ORDER_WORK,
    OTHER_REMOTE_ORDER_WORK_ONGOING,
    REMOTE_ORDER_WORK_ONGOING,
}
