package unnamed

import com.pelderio.carrepo.data.entity.CarEntity
import com.pelderio.core.models.Car

/**
 * This class transforms lists, ensuring proper mapping between application-specific models and their database counterparts.
 *
 * ### **Supported Conversions:**
 * **[Car] → [CarEntity]** (For storing data in the database)
 * **[CarEntity] → [CarOfflineDomain]** (For single object conversion)
 * **[List<CarEntity>] → [List<CarOfflineDomain>]** (For bulk data processing)
 */
class CarMapper {

    /**
     * A null vehicleDetails gives a null registrationNumber. The source modelName is stored as
     * modelLabel. An empty list maps to an empty list.
     */
    fun toCarEntityList(carList: List<Car>): List<CarEntity> = carList.map {
        CarEntity(
            vin = it.vin,
            brand = it.brand,
            modelLabel = it.modelName,
            version = it.version,
            registrationNumber = it.vehicleDetails?.registrationNumber,
            imageUrl = it.imageCarUrl,
            vehicleVisualUrl = it.vehicleVisualUrl
        )
    }

    fun toCarOfflineDomain(carEntity: CarEntity) = CarOfflineDomain(
        vin = carEntity.vin,
        brand = carEntity.brand,
        modelLabel = carEntity.modelLabel,
        version = carEntity.version,
        registrationNumber = carEntity.registrationNumber,
        imageUrl = carEntity.imageUrl,
        vehicleVisualUrl = carEntity.vehicleVisualUrl
    )

    /**
     * This copies the fields itself instead of calling toCarOfflineDomain, so a field added to one
     * mapping must also be added to the other.
     */
    fun toCarOfflineDomainList(carList: List<CarEntity>): List<CarOfflineDomain> = carList.map {
        CarOfflineDomain(
            vin = it.vin,
            brand = it.brand,
            modelLabel = it.modelLabel,
            version = it.version,
            registrationNumber = it.registrationNumber,
            imageUrl = it.imageUrl,
            vehicleVisualUrl = it.vehicleVisualUrl
        )
    }
}
