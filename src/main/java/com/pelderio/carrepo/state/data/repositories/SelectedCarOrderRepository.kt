/*
 * Reads and writes the single selected car or order row through the DAO. Both insert methods build
 * an entity with key 1 that holds either a uuid or a vin, never both. The getter converts the
 * stored row into tracking info.
 */
package com.pelderio.carrepo.state.data.repositories

import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import android.database.sqlite.SQLiteConstraintException
import unnamed.SelectedCarOrderDao
import unnamed.SelectedCarOrderTrackingInfo
import unnamed.toTrackingInfo

class SelectedCarOrderRepository(
    private val selectedCarOrderDao: SelectedCarOrderDao
) {

    suspend fun getSelectedCarOrderTrackingInfo(): SelectedCarOrderTrackingInfo? {
        val result = selectedCarOrderDao.getCarOrOrder()
        // A missing row yields null rather than empty tracking info.
        return result?.let { it.toTrackingInfo() }
    }

    suspend fun insertSelectedCarOrderByUuid(carUuid: String) {
        internalInsert(SelectedCarOrderMediatorEntity(1, uuid = carUuid, vin = null))
    }

    suspend fun insertSelectedCarOrderByVin(orderVin: String) {
        // This mirrors the uuid insert, but only the vin is set.
        internalInsert(SelectedCarOrderMediatorEntity(1, uuid = null, vin = orderVin))
    }

    // A constraint violation means the row is already stored, so it is ignored
    private suspend fun internalInsert(entity: SelectedCarOrderMediatorEntity) {
        try {
            selectedCarOrderDao.insert(entity)
        } catch (ignored: SQLiteConstraintException) {
        }
    }
}
