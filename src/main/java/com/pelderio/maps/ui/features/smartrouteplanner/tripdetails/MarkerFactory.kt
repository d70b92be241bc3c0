/*
 * Builds Google Maps MarkerOptions at a given LatLng, with the icon produced from a drawable
 * resource by BitmapUtils2.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.tripdetails

import android.content.Context

import androidx.annotation.DrawableRes

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import unnamed.BitmapUtils2

class MarkerFactory{
    companion object {
        /**
         * Exposes getMarker as a static method, so Java callers can use MarkerFactory.getMarker
         * without going through Companion.
         */
        @JvmStatic
        fun getMarker(context: Context, position: LatLng, @DrawableRes drawableRes: Int): MarkerOptions {
            return MarkerOptions().apply {
                this.position(position)
                icon(BitmapUtils2.bitmapDescriptorFromVector(context, drawableRes))
            }
        }
    }


}
