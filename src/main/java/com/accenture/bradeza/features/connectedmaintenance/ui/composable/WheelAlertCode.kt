/*
 * Maps each of the four wheel positions to the string code that names its wheel-state status.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.composable

enum class WheelAlertCode(val code: String) {
    FRONT_LEFT("statusWheelStateFrontLeft"),
    FRONT_RIGHT("statusWheelStateFrontRight"),
    REAR_LEFT("statusWheelStateRearLeft"),
    REAR_RIGHT("statusWheelStateRearRight")
}
