/*
 * Loads dealer activities, keeps only those whose dmdId is neither null nor empty, and pairs them
 * with the stored filter selection.
 */
package com.pelderio.maps.domain.usecase

import com.pelderio.carrepo.repositories.DealersRepository
import unnamed.DealerActivitiesFilterRepository
import unnamed.DealerActivity
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class RetrieveDealerActivitiesUseCase(
    private val dealerActivityFilterRepository: DealerActivitiesFilterRepository,
    private val dealerRepository: DealersRepository
) {

    fun retrieveDealerActivities(): Single<Pair<List<DealerActivity>, List<String>>> {

        val dealerActivities = dealerRepository.getDealerActivities().map { it.filter { activity -> !activity.dmdId.isNullOrEmpty() } }
        // The stored filter is read right away at call time, and a missing filter becomes an empty
        // list, so the zip always has a second value.
        val selectedActivities = dealerActivityFilterRepository.retrieveDealerActivitiesFilter()?.let { Single.just(it) } ?: Single.just(emptyList())

        return dealerActivities.zipWith(selectedActivities)
    }
}
