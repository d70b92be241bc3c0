/*
 * Converts Android locations to Google Maps coordinates and formats coordinates as
 * latitude,longitude text.
 */
package com.pelderio.maps.extensions

import android.location.Location
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import java.util.Locale

fun MapView.initMapView(
    initFunc: (GoogleMap) -> Unit
) = getMapAsync { googleMap ->
    initFunc.invoke(googleMap)
}

fun Location.toGmsLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * The English locale forces a dot as the decimal separator, so (1.5, 2.0) gives
 * 1.50000000,2.00000000.
 */
fun LatLng.toUrlValue(): String = "%.8f,%.8f".format(Locale.ENGLISH, latitude, longitude)

/**
 * An empty list yields an empty string.
 */
fun List<LatLng>.toUrlValue(): String = this.joinToString( "|" ) {
    it.toUrlValue()
}
