/*
 * Carries a default temperature together with its allowed minimum and maximum.
 */
package unnamed

data class TemperatureSettingUiModel(
    val defaultTemperature: Int,
    val minTemperature: Int,
    val maxTemperature: Int
)
