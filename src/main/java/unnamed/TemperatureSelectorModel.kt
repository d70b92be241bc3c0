package unnamed

/** What a TemperatureSelectorView shows: the temperature and the range it may be set in, in °C (read there as value, min and max). */
data class TemperatureSelectorModel(
    val temperature: Int,
    val minTemperature: Int,
    val maxTemperature: Int,
) {
    val value: Int get() = temperature
    val min: Int get() = minTemperature
    val max: Int get() = maxTemperature
}
