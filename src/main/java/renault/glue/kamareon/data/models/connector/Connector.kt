/*
 * Describes a charging connector and its tariff as immutable data classes for Moshi. On Connector
 * only status is non-null, so every other field may be null. A Tariff holds Elements, and each
 * Element pairs an optional Restriction with its PriceComponents, plus an EnergyMix flag.
 */
package renault.glue.kamareon.data.models.connector

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** Charging connector with its tariff. */
@JsonClass(generateAdapter = true)
@Keep
data class Connector(
    val id: String?,
    val status: String,
    val lastChange: String?,
    val name: String?,
    val speed: String?,
    val mode: String?,
    val externalId: String?,
    val tariff: Tariff?,
) {

    @JsonClass(generateAdapter = true)
    @Keep
    data class Tariff(
        val currency: String?,
        val elements: List<Element>?,
        val energyMix: EnergyMix?,
        val lastUpdated: String?
    )

    @JsonClass(generateAdapter = true)
    @Keep
    data class Element(
        val restrictions: Restriction?,
        val priceComponents: List<PriceComponent>?,
    )

    /**
     * When the JSON leaves out a numeric limit, Moshi uses the default of zero, so a stored zero
     * cannot be told apart from an omitted key.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Restriction(
        val startTime: String?,
        val endTime: String?,
        val startDate: String?,
        val endDate: String? = null,
        val dayOfWeek: List<String>? = null,
        val minDuration: Int = 0,
        val maxDuration: Int = 0,
        val minKwh: Float = 0.0f,
        val maxKwh: Float = 0.0f,
        val minPower: Float = 0.0f,
        val maxPower: Float = 0.0f,
    )

    @JsonClass(generateAdapter = true)
    @Keep
    data class PriceComponent(
        val type: String?,
        val price: Float?,
        val stepSize: Int? = 0,
    )

    @JsonClass(generateAdapter = true)
    @Keep
    data class EnergyMix(
        val isGreenEnergy: Boolean?
    )
}
