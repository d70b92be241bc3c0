/*
 * Wraps a local car store for offline use, mapping stored entities to offline domain objects on
 * reads and core Car models to entities on writes through one mapper.
 */
package com.pelderio.carrepo.data.repository

import com.pelderio.carrepo.data.entity.CarEntity
import com.pelderio.core.models.Car
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CarDao
import unnamed.CarMapper
import unnamed.CarOfflineDomain
import unnamed.CarPageOfflineRepository

class CarPageOfflineRepositoryImpl(
    private val carDao: CarDao,
    private val carPageOfflineDomainMapper: CarMapper
) : CarPageOfflineRepository {
    override fun deleteAllCars() {
        carDao.deleteAllCars()
    }

    override fun getAllCars(): Flow<List<CarOfflineDomain>> {
        // Each list the DAO flow emits is converted as a whole into domain objects, so collectors
        // get a fresh mapped list on every emission.
        return carDao.getAllCars().map { carOfflineEntities ->
            carPageOfflineDomainMapper.toCarOfflineDomainList(carOfflineEntities)
        }
    }

    override suspend fun getCarByVin(vin: String?): CarOfflineDomain? {
        val carOfflineEntity: CarEntity? = carDao.getCarByVin(vin)
        // When no entity comes back, null is returned without calling the mapper.
        return if (carOfflineEntity != null) {
            carPageOfflineDomainMapper.toCarOfflineDomain(carOfflineEntity)
        } else {
            null
        }
    }

    override suspend fun getCarCount(): Int {
        return carDao.getCount()
    }

    /**
     * Replaces nothing: the caller deletes the stored cars first.
     */
    override fun insertAllCars(carList: List<Car>) {
        // The whole list is mapped before the single DAO insert call.
        val carEntityList: List<CarEntity> =
            carPageOfflineDomainMapper.toCarEntityList(carList)
        carDao.insertAllCars(carEntityList)
    }
}
