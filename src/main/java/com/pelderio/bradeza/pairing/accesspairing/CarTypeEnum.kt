/*
 * Lists the car categories used to choose which pairing feature previews are offered.
 */
package com.pelderio.bradeza.pairing.accesspairing

enum class CarTypeEnum {
    ZE,
    ZE_ACTIVATION_CODE,

    OTP_THERMIC,
    OTP_ELECTRIC,
    OTP_HYBRID,

    MILEAGE,

    CCS2_THERMIC,

    MILEAGE_SLIDER_1,
    MILEAGE_SLIDER_2,

    MILEAGE_STEPPER_1,
    MILEAGE_STEPPER_2,
    MILEAGE_STEPPER_3;
}
