/*
 * Looks up a car by VIN through the local DAO and maps the first match to a domain model using
 * remote config. If nothing matches, the result is null.
 */
package com.pelderio.carrepo.fetcher

import com.pelderio.core.models.domain.CarDomain
import unnamed.CarDao2 as CarDao
import unnamed.CarRepository
import unnamed.RemoteConfig
import unnamed.toCarDomain

class CarDefaultRepository(
    private val carDao: CarDao,
    private val remoteConfig: RemoteConfig
) : CarRepository {

    override suspend fun retrieveCarByVin(vin: String): CarDomain? {
        return carDao.findByVin(vin).firstOrNull()?.toCarDomain(remoteConfig)
    }
}
