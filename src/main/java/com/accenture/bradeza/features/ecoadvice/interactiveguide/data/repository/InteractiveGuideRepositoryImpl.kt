/*
 * Serves the vehicle list for interactive guides through VehiclesSource by delegating to a
 * GuideRepository. getVehicles wraps that repository's result in Result2 instead of letting errors
 * propagate to the caller.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.data.repository

import android.content.Context
import com.example.poc_kmm_offlineguides.cache.DatabaseDriverFactory
import com.example.poc_kmm_offlineguides.data.GuideRepository
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import com.pelderio.core.facade.Result2
import unnamed.InteractiveGuideUrls
import unnamed.VehiclesSource
import kotlin.coroutines.cancellation.CancellationException

class InteractiveGuideRepositoryImpl(context: Context, firebaseDataSource: InteractiveGuideUrls) :
    VehiclesSource {

    /**
     * Built once per instance from a context-based database driver and the two base URLs, so every
     * getVehicles call shares it.
     */
    private val guideRepository = GuideRepository(
        DatabaseDriverFactory(context),
        firebaseDataSource.interactiveGuideBaseUrl,
        firebaseDataSource.interactiveGuideImageBaseUrl
    )

    /**
     * Any Exception from the fetch other than cancellation is returned as Result2.Error instead
     * of being thrown to the caller.
     */
    override suspend fun getVehicles(): Result2<List<VehicleItem>> = try {
        Result2.Success(guideRepository.getVehicles())
    } catch (ex: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates; the general Exception catch
        // below would otherwise swallow it.
        throw ex
    } catch (ex: Exception) {
        ex.toString()
        Result2.Error(ex)
    }

}
