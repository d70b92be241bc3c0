/*
 * Exposes the selected car as a flow of domain models. It reads the DAO's fetch stream and
 * converts each car using the remote config.
 */
package com.pelderio.carrepo.state.data.repositories

import com.pelderio.core.models.domain.CarDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import unnamed.toCarDomain
import unnamed.RemoteConfig
import unnamed.SelectedCarOrderDao

class SelectedCarRepository(
    private val selectedCarOrderDao: SelectedCarOrderDao,
    private val remoteConfig: RemoteConfig
) {

    fun getSelectedCar(): Flow<CarDomain?> {
        // Null entities are dropped, but an entity with no car still emits null downstream.
        return selectedCarOrderDao.fetch().filterNotNull().map { selectedCarOrderEntity ->
            selectedCarOrderEntity.car?.let {
                it.toCarDomain(remoteConfig)
            }
        }
    }
}
