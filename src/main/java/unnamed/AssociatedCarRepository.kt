package unnamed

import java.util.UUID

/**
 * The trusted-device association of each car: one companion UUID per VIN.
 */
interface AssociatedCarRepository {
    suspend fun deleteAllAssociatedCar(): Int

    suspend fun removeAssociatedCarFromUUID(uuid: UUID): Int

    suspend fun removeAssociatedCarUUID(vin: String): Int

    suspend fun retrieveAssociatedCarUUIDfromVin(vin: String): UUID?

    suspend fun saveAssociatedCarUUID(vin: String, uuid: UUID)
}
