/*
 * Callback for location permission changes, with a separate call for a don't-ask-again denial.
 */
package unnamed

interface LocationPermissionListener {
    fun onLocationPermissionChanged(locationPermissionGranted: Boolean)
    fun onPermissionDeniedDontAskAgain()
}
