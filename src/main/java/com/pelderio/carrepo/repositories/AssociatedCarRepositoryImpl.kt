/*
 * Stores and removes the link between a vehicle's vin and a UUID by delegating each call to
 * AssociatedCarDao. The delete methods return the DAO's Int results unchanged.
 */
package com.pelderio.carrepo.repositories

import com.pelderio.carrepo.trusted.AssociatedCarEntity

import java.util.UUID

import unnamed.AssociatedCarDao
import unnamed.AssociatedCarRepository

class AssociatedCarRepositoryImpl(private val associatedCarDao: AssociatedCarDao): AssociatedCarRepository {
    override suspend fun deleteAllAssociatedCar(): Int {
        return associatedCarDao.deleteAll()
    }

    override suspend fun removeAssociatedCarFromUUID(uuid: UUID): Int {
        return associatedCarDao.deleteFromUUID(uuid)
    }

    override suspend fun removeAssociatedCarUUID(vin: String): Int {
        return associatedCarDao.delete(vin)
    }

    /**
     * Gives null when the DAO finds no entity for the vin.
     */
    override suspend fun retrieveAssociatedCarUUIDfromVin(vin: String): UUID? {
        return associatedCarDao.fetchFromVin(vin)?.uuid
    }

    /**
     * Saves the pair as one AssociatedCarEntity; what happens to an existing row for the same vin
     * depends on the DAO's insert.
     */
    override suspend fun saveAssociatedCarUUID(vin: String, uuid: UUID) {
        associatedCarDao.insert(AssociatedCarEntity(vin, uuid))
    }
}
