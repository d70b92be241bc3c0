package com.bradeza.googleservices.data

import com.google.android.gms.maps.model.LatLng
import io.reactivex.plugins.RxJavaPlugins
import unnamed.Address
import unnamed.DeadKeyFreeGeocodeRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import unnamed.toAddress

/**
 * repository to retrieve address from gps position.
 */
class AddressRepository(private val addressService: DeadKeyFreeGeocodeRepository) {

    /**
     * Build request to the backend
     * @param latLng position to resolve
     * @return Single<Address>
     */
    fun getAddress(
        latLng: LatLng
    ): Single<Address> {
        // Only the first geocoding result is used. An empty result list gives an Address built
        // from an empty string instead of an error.
        return addressService.getAddress(latLng).map {
            it.results.firstOrNull()?.let { firstAddress ->
                firstAddress.toAddress()
            } ?: Address("")
        }.subscribeOn(Schedulers.io())
            // the thread hook is attached, but the single returned is the one without it
            .also { it.doFinally(AddressThreadLogger::run) }
    }
}
