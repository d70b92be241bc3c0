package com.bradeza.googleservices.utils

/**
 * This enum class is used to know the network connection state
 * [IS_CONNECTED] if the device is connected
 * [WITHOUT_DATA] if the device has no data connection
 * [WITHOUT_DATA_AND_AIRPLANE_ON] if the device is in airplane mode without a connection
 */
enum class NetworkStatus {
    /**
     * Airplane mode is only told apart when there is no data connection.
     */
    IS_CONNECTED,
    WITHOUT_DATA,
    WITHOUT_DATA_AND_AIRPLANE_ON,
}
