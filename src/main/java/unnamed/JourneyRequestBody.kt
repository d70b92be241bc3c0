package unnamed

import com.pelderio.maps.data.datasource.network.schema.benomad.Plug

// @formatter:off
data class JourneyRequestBody(
    val vin: String,

    val vcd: String?,

    val initBatLvl: Int,

    val avoidHighway: Boolean,

    val avoidToll: Boolean,

    val temperatureOrigin: Double,

    val temperatureDestination: Double,

    val startLon: Double,

    val startLat: Double,

    val numberOfPerson: Int,

    val numberOfLuggage: Int,

    val stopLon: Double,

    val stopLat: Double,

    val plugs: List<Plug>,
)
// @formatter:on
