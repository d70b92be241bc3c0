package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * The pin-my-car details as the sheet shows them: without a known address, the pinned
 * coordinates; without a route, an empty distance.
 */
fun PinMyCarDetails.toPinMyCarDetailsUI(destination: LatLng) = PinMyCarDetailsUI(
    address = address ?: "${destination.latitude}, ${destination.longitude}",
    distance = distance ?: ""
)
