/*
 * Builder extension that marks a DeviceConfig as enabled when applied.
 */
package com.google.android.libraries.car.calendarsync.feature

import unnamed.DeviceConfig

private val ENABLE_FLAG_WRITER: DeviceConfig.Builder.() -> Unit = {
    setEnabled(true)
}
