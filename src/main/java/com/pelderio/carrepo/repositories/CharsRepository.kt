/*
 * Serves car and order characteristics from local DAOs and the car API service, writing fetched
 * data back through the DAOs. Each public read returns an RxJava Single of CarCharacteristics,
 * converted from the stored or fetched record at the end of the chain. Order responses from the
 * server are saved as entities before they are passed on.
 */
package com.pelderio.carrepo.repositories

import com.pelderio.carrepo.models.characteristics.Characteristics
import com.pelderio.carrepo.models.characteristics.trackorder.OrderCharacteristicsSchema
import com.pelderio.carrepo.network.CarAPIService
import unnamed.CarCharacteristics
import unnamed.CarDao
import unnamed.CharDao
import unnamed.OrderCharDao
import unnamed.OrderCharacteristicsEntity
import io.reactivex.Single as cl8
import unnamed.toCarCharacteristics
import unnamed.toOrderCharacteristics
import unnamed.toOrderCharacteristicsEntity

class CharsRepository(
    private val carAPIService: CarAPIService,
    private val carDao: CarDao,
    private val charDao: CharDao,
    private val orderCharDao: OrderCharDao
) {

    // Fetches the characteristics from the API and stores them locally
    private fun getCharacteristicsFromApi(vin: String, internalColorSearch:Boolean): cl8<Characteristics> {
        return carAPIService.getCharacteristics(vin,internalColorSearch)
            .x {
                // Returns the same object after inserting it, so the stream carries exactly what
                // was stored.
                charDao.insertCharacteristics(it)
                it
            }
    }


    // Uses the stored characteristics and falls back to the API when none are stored
    fun getCharacteristics(vin: String, internalColorSearch:Boolean): cl8<CarCharacteristics> {

        // getCharacteristicsFromApi is called here as an argument, before any local result is
        // known; only getOrderCharacteristics wraps its server call in Single.defer.
        return charDao.getCharacteristicsByVin(vin)
            .F(getCharacteristicsFromApi(vin,internalColorSearch))
            .x { it.toCarCharacteristics() }

    }
    fun getOrderCharacteristics(orderId: String): cl8<CarCharacteristics> {
        return orderCharDao.fetchByOrderId(orderId)
            .F(cl8.defer {  getOrderCharacteristicsFromServer(orderId) })
            .x { it.toOrderCharacteristics() }
    }

    fun getOrderCharacteristicsFromServer(orderId: String):cl8<OrderCharacteristicsEntity> {
        return    carAPIService.getOrderCharacteristics(orderId)
            .x {
                // toOrderCharacteristicsEntity runs twice per response: once inside this save and
                // again in the next lambda.
                saveOrderCharacteristicsInDB(it)
                it
            }.x {
                 it.toOrderCharacteristicsEntity()
            }
    }

    fun saveOrderCharacteristicsInDB(orderCharacteristicsSchema: OrderCharacteristicsSchema) {
        val orderCharacteristicsEntity = orderCharacteristicsSchema.toOrderCharacteristicsEntity()
        orderCharDao.insert(orderCharacteristicsEntity)
    }

}
