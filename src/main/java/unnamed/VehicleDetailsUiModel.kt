/*
 * Holds six vehicle detail strings, each defaulting to empty so any can be omitted.
 */
package unnamed

data class VehicleDetailsUiModel(
    val familyCode: String = "",
    val bodyType: String = "",
    val steeringSide: String = "",
    val modelYear: String = "",
    val manufacturingDate: String = "",
    val multimediaSystem: String = ""
)
