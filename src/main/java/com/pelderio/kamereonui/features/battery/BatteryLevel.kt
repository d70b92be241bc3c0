package com.pelderio.kamereonui.features.battery

/**
 * Steps of the battery gauge (calculateColor and its icon): each entry holds the upper bound of a
 * step, the top stops at 99. No file gives the gauge's own bounds: these are the steps of
 * ChargeHistoryBatteryLevel, the charge history's copy of the same scale.
 */
enum class BatteryLevel(val value: Int) {
    MAX_STEP_1(25),
    MAX_STEP_2(50),
    MAX_STEP_3(75),
    MAX_STEP_4(99)
}
