package unnamed

import fr.cynenex.scanmycar.lcdv.TypeRuleResolver

/**
 * The current car's details as the interactive guide needs them: read from its characteristics,
 * then written under the attribute names the guide SDK's rules read (RulesHelper).
 */
object VehicleDetailsMapper {
    fun toVehicleDetailsUiModel(carCharacteristics: CarCharacteristics) = VehicleDetailsUiModel(
        familyCode = carCharacteristics.family?.code.orEmpty(),
        bodyType = carCharacteristics.bodyType?.code.orEmpty(),
        steeringSide = carCharacteristics.steeringSide?.code.orEmpty(),
        modelYear = carCharacteristics.modelYear.takeIf { it > 0 }?.toString().orEmpty(),
        manufacturingDate = carCharacteristics.manufacturingDate.orEmpty()
    )

    fun mapVehicleDetailsToAttributes(vehicleDetails: VehicleDetailsUiModel): Map<String, String> = mapOf(
        TypeRuleResolver.codeFamille.name to vehicleDetails.familyCode,
        TypeRuleResolver.typeCaisse.name to vehicleDetails.bodyType,
        TypeRuleResolver.coteConduite.name to vehicleDetails.steeringSide,
        TypeRuleResolver.anneeModele.name to vehicleDetails.modelYear,
        TypeRuleResolver.dateFabrication.name to vehicleDetails.manufacturingDate,
        TypeRuleResolver.systemeMultimedia.name to vehicleDetails.multimediaSystem
    )
}
