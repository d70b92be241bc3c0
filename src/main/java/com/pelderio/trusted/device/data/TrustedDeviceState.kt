/*
 * Names the states of device enrollment, locking and connection.
 */
package com.pelderio.trusted.device.data

enum class TrustedDeviceState {
    UNENROLLED,
    ENROLLED,
    NOT_YET_ENROLLED,
    ENROLL_SUCCESS,
    ERROR,
    LOCK_SUCCESS,
    LOCK_ERROR,
    TIMEOUT,
    DISCONNECTED,
}
