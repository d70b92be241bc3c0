package unnamed

import com.google.android.gms.maps.model.LatLng

/** What a place search field reports to its screen: a place picked, the input cleared, or a search error. */
interface CustomPlaceListener {
    fun onInputClear()

    fun onError(errorMessage: String?)

    fun onPlaceSelected(name: String?, latLng: LatLng?, address: String?)
}
