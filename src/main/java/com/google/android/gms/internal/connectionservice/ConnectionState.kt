package com.google.android.gms.internal.connectionservice

/**
 * Status of a connection.
 */
private enum class ConnectionState {

    /**
     * The device is disconnected.
     */
    DISCONNECTED,

    /**
     * The device is connected.
     */
    CONNECTED,

    /**
     * A name is being retrieved.
     */
    RETRIEVING_NAME,

    /**
     * Discovery has completed.
     */
    DISCOVERY_COMPLETED
}
