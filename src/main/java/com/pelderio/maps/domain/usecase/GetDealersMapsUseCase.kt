/*
 * Builds the dealer list for the map screen. It merges the saved dealer-activity filter with a
 * base filter from remote config into one query string, then fetches the dealers for the visible
 * bounds and optional search centre. Each dealer's activities are cut to those with a dmdId and
 * sorted by description. The dealer matching the preferred dealer ID is flagged as favorite, and
 * the list is wrapped with whether an activity filter was applied.
 */
package com.pelderio.maps.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelderio.carrepo.repositories.DealersRepository
import unnamed.DealerActivitiesFilterRepository
import unnamed.DealerFetchResult
import unnamed.RemoteConfig
import io.reactivex.Single

class GetDealersMapsUseCase(
    private val dealerRepository: DealersRepository,
    private val dealerActivityFilterRepository: DealerActivitiesFilterRepository,
    private val remoteConfig: RemoteConfig
) {

    fun execute(
        currentPosition: LatLngBounds,
        searchCenterPosition: LatLng?
    ): Single<DealerFetchResult> {
        // A null saved filter is treated as empty, so no activity clause is added and the result's
        // filter flag is false.
        val activitiesFilter =
            dealerActivityFilterRepository.retrieveDealerActivitiesFilter() ?: emptyList()
        val activitiesFilterstring =
            formatFilter(remoteConfig.getString("dealers_filters"), activitiesFilter)

        val dealersObservable = dealerRepository
            .fetchDealers(
                currentPosition,
                searchCenterPosition,
                filter = activitiesFilterstring
            )
            .map { dealers ->
                dealers.map { dealer ->
                    dealer.copy(dealerActivities = dealer.dealerActivities
                        ?.filter { !it.dmdId.isNullOrEmpty() }
                        ?.sortedBy { it.description })
                }
            }
            .zipWith(dealerRepository.retrievePreferredDealerID()) { listDealers, dealerId ->
                listDealers.firstOrNull { it.dealerId == dealerId }?.let {
                    // Only the first dealer with a matching ID is flagged; the flag is set on the
                    // copied object already in the list.
                    it.favoriteDealer = true
                }
                listDealers
            }

        // The boolean reflects only the user's activity filter, not whether the remote-config base
        // filter was present.
        return dealersObservable.map { DealerFetchResult(it, activitiesFilter.isNotEmpty()) }
    }

    private fun formatFilter(
        baseFilter: String?,
        activitiesFilter: List<String>,
    ): String? {

        return buildString {
            // For example, base "B" with activities ["X","Y"] gives
            // B;dealerActivities.dmdId=in=("X","Y"). An empty base with an empty list yields null,
            // so no filter is sent.
            if (baseFilter?.isNotEmpty() == true) {
                append(baseFilter)
            }
            if (activitiesFilter.isNotEmpty()) {
                if (isNotEmpty()) {
                    append(';')
                }
                append(
                    "dealerActivities.dmdId=in=(" +
                            activitiesFilter.joinToString("\",\"", "\"", "\"") +
                            ")"
                )
            }
        }.takeIf(String::isNotEmpty)
    }
}
