/*
 * Builds the walking details for returning to a parked car. The address comes from the stored
 * pinned position when one exists, and otherwise from the address lookup for the destination. That
 * address is then zipped with the walking direction from origin to destination. An error from
 * either source fails the whole Single.
 */
package com.pelderio.maps.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.data.AddressRepository
import com.bradeza.googleservices.data.DirectionRepository
import com.pelderio.maps.data.repository.PinnedPositionRepository
import com.pelderio.maps.domain.model.PinnedPosition
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.plugins.RxJavaPlugins
import unnamed.Address
import unnamed.Direction
import unnamed.PinMyCarDetails
import io.reactivex.Single
import unnamed.toAddress

class PinMyCarUseCase(
    private val addressRepository: AddressRepository,
    private val directionRepository: DirectionRepository,
    private val pinnedPositionRepository: PinnedPositionRepository
) {

    fun getPinMyCarDetails(origin: LatLng, destination: LatLng): Single<PinMyCarDetails> {
        // The pinned position is read once, when this method is called, not again on each
        // subscription.
        val pinnedPosition = pinnedPositionRepository.find()
        // Falls back to geocoding the destination when no position is pinned
        return RxJavaPlugins.onAssembly(MaybeMap(pinnedPosition) { position: PinnedPosition -> position.toAddress() })
            .switchIfEmpty(addressRepository.getAddress(destination))
            .zipWith(
                directionRepository.getDirection(origin, destination, type = "walking")
            ) { address, direction ->
                combineDetails(address, direction)
            }
    }

    /**
     * A null address gives a null formatted address, while the distance is always taken from the
     * direction.
     */
    private fun combineDetails(address: Address?, direction: Direction): PinMyCarDetails {
        return PinMyCarDetails(
            address?.formattedAddress,
            direction.distance
        )
    }
}
