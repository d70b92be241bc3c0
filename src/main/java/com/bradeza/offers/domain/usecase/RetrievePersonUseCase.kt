/*
 * Combines two repository flags into one TabsUserInfo: whether the tab is new and whether a
 * mobility account is active. The zip emits once both values arrive.
 */
package com.bradeza.offers.domain.usecase

import unnamed.MobilityAccountRepository
import unnamed.MobilityPlatformTabRepository
import unnamed.TabsUserInfo
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class RetrievePersonUseCase(
    private val mobilityPlatformTabRepository: MobilityPlatformTabRepository,
    private val mobilityAccountRepository: MobilityAccountRepository
) {

    fun fetchTabsUserInfo(): Single<TabsUserInfo> {
        val isNewTab =
            Single
                .wrap(
                    mobilityPlatformTabRepository.retrieveIsNewTab()
                )
        // Single.just takes a value that is already computed, so the account lookup runs when this
        // method is called, not on subscription.
        val hasMobilityAccountActive =
            Single.just(
                mobilityAccountRepository.retrieveHasMobilityActiveAccount()
            )
        return isNewTab.zipWith(
            hasMobilityAccountActive
        )
            .map { (isNew, hasActive) ->
                TabsUserInfo(
                    hasMobilityAccountActive = hasActive,
                    isNewTab = isNew
                )
            }
    }
}
