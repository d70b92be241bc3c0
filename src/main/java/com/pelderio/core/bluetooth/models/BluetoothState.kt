package com.pelderio.core.bluetooth.models

/** Whether the phone's Bluetooth is on; UNKNOWN when the phone has no Bluetooth adapter. */
enum class BluetoothState {
    ON,
    OFF,
    UNKNOWN,
}
