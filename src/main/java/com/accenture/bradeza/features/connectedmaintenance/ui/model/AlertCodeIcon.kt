/*
 * Pairs each alert code string with the drawable resource used as its icon, one enum entry per
 * code. The string and the drawable id are constructor properties, so a caller holding a code
 * string can find the matching entry among the values and read its drawable.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.model

import com.dacia.mydacia.one.fr.R

/**
 * Every stringValue differs from the others, but drawables are shared: the four wheel-state
 * entries all use ic_wheel, and the ESC ABS, ASR, AYC and VDC entries all use ic_control_system.
 */
enum class AlertCodeIcon(val stringValue : String, val drawable : Int) {
    BADGE_LOW_BATTERY_ALERT("badgeLowBatteryAlert", R.drawable.ic_key),
    CRASH_AIRBAG_PASSENGER_INHIBITION("crashAirbagPassengerInhibition", R.drawable.ic_airbag),
    OIL_LEVEL("oilLevel", R.drawable.ic_oil_level),
    STATUS_WHEEL_STATE_FRONT_LEFT("statusWheelStateFrontLeft", R.drawable.ic_wheel),
    STATUS_WHEEL_STATE_FRONT_RIGHT("statusWheelStateFrontRight", R.drawable.ic_wheel),
    STATUS_WHEEL_STATE_REAR_LEFT("statusWheelStateRearLeft", R.drawable.ic_wheel),
    STATUS_WHEEL_STATE_REAR_RIGHT("statusWheelStateRearRight", R.drawable.ic_wheel),
    /**
     * This stringValue and the ESC ones start with an uppercase acronym while most start
     * lowercase, so an exact, case-sensitive comparison must use the strings exactly as written.
     */
    AFU_FAILURE("AFUFailure", R.drawable.ic_drive_brake),
    CRASH_AIRBAG_MALFUNCTION("crashAirbagMalfunction", R.drawable.ic_airbag),
    DIESEL_FILTER_WATER_DETECTION("dieselFilterWaterDetection", R.drawable.ic_fuel_filter),
    ESC_ABS_MALFUNCTION("ESCABSMalfunction", R.drawable.ic_control_system),
    ESC_ASR_MALFUNCTION("ESCASRMalfunction", R.drawable.ic_control_system),
    ESC_AYC_MALFUNCTION("ESCAYCMalfunction", R.drawable.ic_control_system),
    ESC_VDC_STATUS("ESCVDCStatus", R.drawable.ic_control_system),
    ESC_EBD_STATE_DISPLAY("ESCEBDStateDisplay", R.drawable.ic_drive_brake),
    ENGINE_FAILURE_LEVEL_1("engineFailureLevel1", R.drawable.ic_engine),
    ENGINE_WATER_TEMP_WARNING("engineWaterTempWarning", R.drawable.ic_engine),
    OIL_PRESSURE_WARNING("oilPressureWarning", R.drawable.ic_oil_level),
    ESC_BRAKING_FAILURE_STATUS("ESCBrakingFailureStatus", R.drawable.ic_drive_brake),
    ENGINE_FAILURE_LEVEL_2("engineFailureLevel2", R.drawable.ic_engine),
    /**
     * The constant name (MILLAMP) and its string (MilLamp) differ in case and word split, so
     * valueOf on the name and a search by stringValue do not accept the same key.
     */
    STATUS_MILLAMP_REQUEST("statusMilLampRequest", R.drawable.ic_car_default_alert),
    STATUS_BRAKE_LOW_FLUID_LEVEL("statusBrakeLowFluidLevel", R.drawable.ic_drive_brake);
}
