package com.bradeza.offers.domain.usecase

import unnamed.MobilityAccountRepository
import unnamed.MobilityPlatformTabRepository
import unnamed.TabsUserInfo
import unnamed.kf9
import unnamed.kg9

class RetrievePersonUseCase(
    private val mobilityPlatformTabRepository: MobilityPlatformTabRepository,
    private val mobilityAccountRepository: MobilityAccountRepository
) {

    fun fetchTabsUserInfo(): kf9<TabsUserInfo> {
        val isNewTab =
            kf9
                .p(
                    mobilityPlatformTabRepository.retrieveIsNewTab()
                )
        val hasMobilityAccountActive =
            kf9.p(
                mobilityAccountRepository.retrieveHasMobilityActiveAccount()
            )
        // The destructured pair follows the argument order, so swapping the two arguments would
        // swap isNewTab and hasMobilityAccountActive.
        return kg9.zipWith(
            isNewTab,
            hasMobilityAccountActive
        )
            .q { (isNew, hasActive) ->
                TabsUserInfo(
                    hasMobilityAccountActive = hasActive,
                    isNewTab = isNew
                )
            }
    }
}
