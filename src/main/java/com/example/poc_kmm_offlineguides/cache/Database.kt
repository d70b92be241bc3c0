/*
 * Stores VehicleItem lists in SQLite through the generated SQLDelight queries, converting each
 * item to a VehicleEntity row on write and back to a VehicleItem on read. The driver is opened
 * once, at construction, and every method shares the same dbQuery object.
 */
package com.example.poc_kmm_offlineguides.cache

import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import com.example.poc_kmm_offlineguides.domain.entity.toEntity
import com.example.poc_kmm_offlineguides.domain.entity.toVehicleItem
import com.example.poc_kmm_offlineguides.shared.cache.OfflineGuideDatabase
import com.example.poc_kmm_offlineguides.shared.cache.OfflineGuideDatabaseQueries
import unnamed.VehicleEntity

class Database(databaseDriverFactory: DatabaseDriverFactory) {
    private val database: OfflineGuideDatabase = OfflineGuideDatabase(databaseDriverFactory.createDriver())
    private val dbQuery: OfflineGuideDatabaseQueries = database.offlineGuideDatabaseQueries

    internal fun createVehicles(vehicles: List<VehicleItem>){
        // All inserts run in one transaction, so the whole batch is committed together rather than
        // one row at a time.
        dbQuery.transaction {
            vehicles.forEach {  e->
                insertVehicle(e.toEntity())
            }
        }
    }

    internal fun clearDatabase() {
        dbQuery.transaction { dbQuery.removeAllVehicles() }
    }


    private fun insertVehicle(vehicle: VehicleEntity){
        dbQuery.insertVehicleEntity(
            id = vehicle.id,
            modelName = vehicle.modelName,
            zipFileName = vehicle.zipFileName,
            imageUrl = vehicle.imageUrl,
            listVersion = vehicle.listVersion
        )
    }

    internal fun getAllVehicles(): List<VehicleItem> {
        // Runs the query synchronously on the calling thread and maps each returned row back to a
        // VehicleItem.
        return dbQuery.getAllVehicles().executeAsList().map { e->
            e.toVehicleItem()
        }
    }
}
