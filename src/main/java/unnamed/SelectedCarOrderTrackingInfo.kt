/*
 * Pairs an optional car model name with an optional energy type string.
 */
package unnamed

data class SelectedCarOrderTrackingInfo (

val modelName: String?,

val energyTypeEnum: String?
)
