/*
 * Builds a CarCharacteristics from a Characteristics in one stateless call, copying the fields by
 * name.
 */
package unnamed

import com.pelderio.carrepo.models.characteristics.Characteristics

/**
 * The vehicle characteristics (vehicles/{vin}/details) as the characteristics screen shows them:
 * every field is carried over as it is; no options give an empty list, and the radio type is not
 * kept.
 */
object CarCharacteristicsMapper {
    /**
     * Inside with(characteristics), each right-hand name is the source property of the same name,
     * so vin = vin copies characteristics.vin. Named arguments make the order of the lines
     * irrelevant. options is the only field with a fallback: a null list becomes emptyList(), so
     * the result holds a list even when the response had none.
     */
    fun toCarCharacteristics(characteristics: Characteristics): CarCharacteristics = with(characteristics) {
        CarCharacteristics(
            vin = vin,
            harmony = harmony,
            mileageUnit = mileageUnit,
            notes = notes,
            maintenancesHeading = maintenancesHeading,
            serviceCopy = serviceCopy,
            operations = operations,
            vinLabel = vinLabel,
            commercialModel = commercialModel,
            colorMarketing = colorMarketing,
            vcd = vcd,
            fluidsHeading = fluidsHeading,
            firstRegistrationDate = firstRegistrationDate,
            model = model,
            brand = brand,
            disclaimer = disclaimer,
            energy = energy,
            yearsOfMaintenance = yearsOfMaintenance,
            heading = heading,
            fluidsDisclaimer = fluidsDisclaimer,
            fluidRecommendations = fluidRecommendations,
            modelYear = modelYear,
            manufacturingDate = manufacturingDate,
            version = version,
            maintenances = maintenances,
            equipments = equipments,
            options = options ?: emptyList(),
            gearbox = gearbox,
            trim = trim,
            operationsHeading = operationsHeading,
            registrationNumber = registrationNumber,
            assets = assets,
            radioCode = radioCode,
            bodyType = bodyType,
            steeringSide = steeringSide,
            family = family
        )
    }
}
