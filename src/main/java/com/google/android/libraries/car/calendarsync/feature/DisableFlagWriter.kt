/*
 * Builder extension that marks a DeviceConfig as disabled when applied.
 */
package com.google.android.libraries.car.calendarsync.feature

import unnamed.DeviceConfig

private val DISABLE_FLAG_WRITER: DeviceConfig.Builder.() -> Unit = {
    setEnabled(false)
}
