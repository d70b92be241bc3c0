/*
 * Four battery level steps for charge history, each holding an integer value.
 */
package com.pelderio.kamereonui.features.battery

enum class ChargeHistoryBatteryLevel(val value: Int) {
    MAX_STEP_1(25),
    MAX_STEP_2(50),
    MAX_STEP_3(75),
    MAX_STEP_4(99)
}
