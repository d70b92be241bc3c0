package com.pelderio.core.models

/**
 * Viewpoints of the car pictures in a vehicle's assets; carViewpointValue is the viewpoint name
 * the assets carry.
 */
enum class CarViewpoint(val carViewpointValue: String) {
    CAR_RIGHT_SIDE("CAR_RIGHT_SIDE"),
    MYB_CAR_PAGE_DASHBOARD("MYB_CAR_PAGE_DASHBOARD"),
    MYB_PLUG_AND_CHARGE_ACTIVATION("MYB_PLUG_AND_CHARGE_ACTIVATION"),
    MYB_PLUG_AND_CHARGE_MY_CAR("MYB_PLUG_AND_CHARGE_MY_CAR"),
}
