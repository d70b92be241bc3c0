/*
 * Helpers for map navigation: building view intents for a coordinate, routing Resource results to
 * callbacks, and fitting the camera to points. Every zoom overload ends in the bounds version,
 * which uses areBoundsTooSmall to choose between a fixed zoom on the centre and a padded bounds
 * fit. It attaches a CameraMoveCallback so the bearing returns to north afterwards.
 */
package com.pelderio.maps.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status

import java.util.Locale

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

object NavigationUtils {

    /**
     * Measures the diagonal from the southwest to the northeast corner in metres; a 300 m diagonal
     * against a 500 m minimum counts as too small.
     */
    private fun areBoundsTooSmall(bounds: LatLngBounds, minDistanceInMeter: Int): Boolean {
        val result = FloatArray(1)
        Location.distanceBetween(
                bounds.southwest.latitude,
                bounds.southwest.longitude,
                bounds.northeast.latitude,
                bounds.northeast.longitude,
                result
        )
        return result[0] < minDistanceInMeter
    }

    fun buildDestinationIntent(
        target: LatLng?,
        packageManager: PackageManager,
        chooserTitle: String
    ) =
        buildIntentForTarget(
                target = target, packageManager = packageManager, chooserTitle = chooserTitle, targetPackages = arrayOf(
                "com.google.android.apps.maps",
                "com.waze"
        )
        )

    fun buildIntentForTarget(
        target: LatLng?, packageManager: PackageManager,
        targetPackages: Array<String>? = null, chooserTitle: String
    ): Intent? {
        if (target == null) return null

        // Locale.US keeps a dot as the decimal separator, so the geo URI parses in locales that
        // write decimals with a comma.
        val uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f", target.latitude, target.longitude, target.latitude, target.longitude))
        var mapIntent = Intent(Intent.ACTION_VIEW, uri)

        // Without a package list the plain ACTION_VIEW intent is returned for the system to
        // resolve.
        if (targetPackages != null) {
            val mappingsIntent = Intent(Intent.ACTION_VIEW, uri)
            val resInfo = packageManager.queryIntentActivities(mappingsIntent, 0)
            if (resInfo.isNotEmpty()) {

                val intentList = mutableListOf<Intent>()

                for (resInfoItem in resInfo) {
                    val packageName = resInfoItem.activityInfo.packageName
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (targetPackages.contains(packageName)) {
                        intent.setPackage(packageName)
                        intent.setClassName(resInfoItem.activityInfo.packageName, resInfoItem.activityInfo.name)
                        intentList.add(intent)
                    }
                }

                if (intentList.isNotEmpty()) {
                    // The last match becomes the chooser's main intent and the rest are passed as
                    // initial intents; if no package matches, the plain intent is kept.
                    mapIntent = intentList.removeAt(intentList.size - 1)
                    mapIntent = Intent.createChooser(mapIntent, chooserTitle)
                    mapIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
                }
            }
        }
        return mapIntent
    }

    /**
     * finalHandler always runs first; a null resource or any status other than SUCCESS or ERROR
     * reaches errorHandler with a fixed message.
     */
    fun <T> handleFinalResource(
        resource: Resource<T>?,
        successHandler: (T?) -> Unit,
        errorHandler: (String?) -> Unit = {},
        finalHandler: () -> Unit
    ) {
        finalHandler()

        when (resource?.status) {
            Status.SUCCESS -> successHandler(resource?.data)
            Status.ERROR -> errorHandler(resource?.message)
            else -> errorHandler("Unknown status handleFinalResource")
        }
    }

    fun <T> handleResource(
        resource: Resource<T>?,
        successHandler: (T?) -> Unit,
        errorHandler: (String?) -> Unit = {}
    ) {
        when (resource?.status) {
            Status.SUCCESS -> successHandler(resource?.data)
            Status.ERROR -> errorHandler(resource?.message)
            else -> errorHandler("Unknown status checkResource")
        }
    }

    /**
     * A null point becomes a Location at 0,0; distances of 1000 m or more are not near.
     */
    fun isNearLocations(source: LatLng?, destination: LatLng?): Boolean =
        source.toLocation("source").distanceTo(destination.toLocation("destination")) < 1000f

    fun LatLng?.toLocation(provider: String): Location = Location(provider).apply {
        this@toLocation?.let {
            longitude = it.longitude
            latitude = it.latitude
        }
    }

    fun zoom(map: GoogleMap?, locations: Array<LatLng>, padding: Int = 10) = zoom(map, locations.toList(), padding)

    /**
     * LatLngBounds.Builder throws when no point was included, so an empty list fails here.
     */
    fun zoom(map: GoogleMap?, locations: List<LatLng>, padding: Int = 10) = zoom(
            map = map,
            bounds = LatLngBounds.Builder().apply {
                locations.forEach { include(it) }
            }.build(), padding = padding
    )

    fun zoom(map: GoogleMap?, bounds: LatLngBounds, padding: Int = 10) {
        val callback = CameraMoveCallback(map)
        // A diagonal under 500 m is centred at zoom 14 instead of fitted; a null map makes both
        // branches do nothing.
        if (areBoundsTooSmall(bounds, 500)) {
            // Bounds too small to fit: zoom on their center at a fixed level
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, 14f), callback)
        } else {
            // Padding is the space kept between the bounds and the map edges.
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding), callback)
        }
    }
}
