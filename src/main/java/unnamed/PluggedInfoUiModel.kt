/*
 * Bundles a remaining-time string with two optional nested UI models; every field has a default,
 * so a no-argument instance is valid.
 */
package unnamed

data class PluggedInfoUiModel(
    val chargingRemainingTime: String = "",
    val chargeInstantUiModel: ChargeInstantUiModel? = null,
    val informationUiModel: InformationUiModel? = null
)
