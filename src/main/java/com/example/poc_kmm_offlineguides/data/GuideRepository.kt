/*
 * Fetches vehicles from the network and keeps a local database copy as a fallback. When the API
 * returns a non-empty list, that list replaces the cached rows and is returned. When the list is
 * empty, getVehicles returns whatever the database last stored. The constructor also writes both
 * URLs into the shared BaseUrl object.
 */
package com.example.poc_kmm_offlineguides.data

import com.example.poc_kmm_offlineguides.cache.Database
import com.example.poc_kmm_offlineguides.cache.DatabaseDriverFactory
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import com.example.poc_kmm_offlineguides.network.VehicleApi

class GuideRepository(
    databaseDriverFactory: DatabaseDriverFactory,
    baseUrl: String,
    imageUrl: String
) {
    private val database = Database(databaseDriverFactory)
    private val vehicleApi = VehicleApi()
    init {
        BaseUrl.baseUrl4dConcept = baseUrl
        BaseUrl.imageBaseUrl4dConcept = imageUrl
    }

    suspend fun getVehicles(): List<VehicleItem> {
        val vehicle = vehicleApi.getAllVehicles()
        return if (vehicle.isEmpty()) {
            getVehiclesFromDb()
        } else {
            saveVehicles(vehicle)
            vehicle
        }
    }

    private fun getVehiclesFromDb(): List<VehicleItem> {
        return database.getAllVehicles()
    }
    private fun saveVehicles(vehicles: List<VehicleItem> )  {
        // Clearing first means the table holds only the latest list.
        database.clearDatabase()
        database.createVehicles(vehicles)
    }
}
