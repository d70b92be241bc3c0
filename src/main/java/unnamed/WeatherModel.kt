package unnamed

/**
 * The temperature at the position the reachable area is asked for.
 */
data class WeatherModel(
    val temperature: Double,
    val longitude: Double,
    val latitude: Double
)
