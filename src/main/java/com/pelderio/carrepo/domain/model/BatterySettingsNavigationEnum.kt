/*
 * Enumerates battery settings navigation choices: NONE plus three SOC combinations.
 */
package com.pelderio.carrepo.domain.model

enum class BatterySettingsNavigationEnum {
    NONE,
    SOC_MIN_AND_TARGET,
    SOC_TARGET,
    SOC_MIN
}
