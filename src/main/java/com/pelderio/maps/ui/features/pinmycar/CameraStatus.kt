package com.pelderio.maps.ui.features.pinmycar

/**
 * This enum represents the map camera motion.
 *
 * @property CAMERA_MOVEMENT_STARTED camera motion starts.
 * @property CAMERA_MOVEMENT_ENDED camera motion ends.
 */
enum class CameraStatus {
    /**
     * Declaration order fixes the ordinals: STARTED is 0, ENDED is 1.
     */
    CAMERA_MOVEMENT_STARTED,
    CAMERA_MOVEMENT_ENDED
}
