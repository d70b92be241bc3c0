/*
 * Adapts a MileagePairingRepository to the PopService interface by forwarding each call with its
 * arguments unchanged. The two init calls convert the delegate's result with toPopInit inside map,
 * and the two validation calls return the delegate's Completable as it is.
 */
package com.pelderio.carrepo.repositories.mileage

import unnamed.MileagePairingRepository
import unnamed.PopInit
import unnamed.PopService
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.toPopInit

class MileagePairingRepositoryImpl(
    private val mileagePairingService: MileagePairingRepository,
) : PopService {
    /**
     * The map runs only when the delegate's Single succeeds. A delegate error skips map and
     * reaches the subscriber as it is.
     */
    override fun postPopInitV1(
        vin: String,
        wiredToken: String,
        accountId: String,
    ): Single<PopInit> = mileagePairingService.postPopInitV1(vin, wiredToken, accountId).map { it.toPopInit() }

    override fun postPopInitV2(
        vin: String,
        wiredToken: String,
        accountId: String,
    ): Single<PopInit> = mileagePairingService.postPopInitV2(vin, wiredToken, accountId).map { it.toPopInit() }

    /**
     * The arguments go to the delegate in the same order they arrive, with no conversion.
     */
    override fun postPopValidV1(
        vin: String,
        popId: String,
        mileageValue: String,
        wiredToken: String,
        accountId: String,
    ): Completable = mileagePairingService.postPopValidV1(vin, popId, mileageValue, wiredToken, accountId)

    override fun postPopValidV2(
        vin: String,
        popId: String,
        mileageValue: String,
        wiredToken: String,
        accountId: String,
    ): Completable = mileagePairingService.postPopValidV2(vin, popId, mileageValue, wiredToken, accountId)
}
