/*
 * Tracks device location for a FragmentActivity, or for a fragment inside it, and publishes
 * permission, settings and location events as Event2 values on one LiveData. Once it is added as a
 * lifecycle observer, ON_CREATE starts the permission check, ON_RESUME registers location updates
 * and ON_PAUSE removes them. Each request checks permission through LocationPermissionHelper, then
 * GPS and the location settings, and the current ListenerState decides whether updates are
 * connected or only a status event is posted. The host must forward permission results to
 * onRequestPermissionsResult and the settings-dialog outcome to onGpsActivationRequestResult.
 */
package com.bradeza.googleservices.utils

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import com.google.android.gms.tasks.TaskExecutors as MainExecutors
import com.google.android.gms.common.internal.Preconditions as Preconditions2
import pub.devrel.easypermissions.EasyPermissions as PermissionResultDispatcher
import unnamed.DefaultState
import unnamed.Event2
import unnamed.LiveDataLocationListener
import unnamed.LocationPermissionFactory
import unnamed.LocationPermissionHelper
import unnamed.LocationPermissionListener
import com.google.android.gms.location.LocationSettingsResponse
import unnamed.LocationState
import unnamed.NonInstantiableBase
import unnamed.NoneState
import unnamed.PermissionDeniedState
import androidx.lifecycle.MutableLiveData

class MRLocationListener(
    permissionFactory: LocationPermissionFactory,
    private val requestCode: Int,
    private val activity: FragmentActivity,
    fragment: Fragment? = null
) : LifecycleObserver {

    private val locationClient = LocationServices.getFusedLocationProviderClient(activity)

    private val mutableEventData = MutableLiveData<Event2<NonInstantiableBase>>()
    /**
     * This is the same object as mutableEventData, exposed read-only by getLocationEventData.
     * Every event goes through postValue, so it may be posted from any thread.
     */
    private val eventData: MutableLiveData<Event2<NonInstantiableBase>> = mutableEventData

    private val locationListener = LiveDataLocationListener(eventData)
    /**
     * GpsMonitor publishes into the same event stream. connectListener connects it and
     * disconnectListener disconnects it.
     */
    private val connectionManager = GpsMonitor(activity, GpsActivationPublisher(eventData))
    private val permissionHelper: LocationPermissionHelper = LocationPermissionHelper.newInstance(
        object : LocationPermissionListener {
            // A granted permission moves on to the settings check. A denial posts
            // PermissionDeniedState(false), except during the check started at ON_CREATE, and
            // stops updates in either case.
            override fun onLocationPermissionChanged(hasPermission: Boolean) {
                if (hasPermission) checkLocationSettings()
                else {
                    if (state != ListenerState.CheckPermissionState) {
                        mutableEventData.postValue(Event2(PermissionDeniedState(false)))
                    }
                    disconnectListener()
                }
            }

            // Same as a denial, but the event carries true. It is likewise suppressed while state
            // is CheckPermissionState.
            override fun onPermissionDeniedDontAskAgain() {
                if (state != ListenerState.CheckPermissionState) {
                    mutableEventData.postValue(Event2(PermissionDeniedState(true)))
                }
                disconnectListener()
            }

        },
        activity,
        fragment,
        permissionFactory
    )

    /**
     * connected stops handleLocationSettingsSuccess from registering updates a second time. state
     * stays null until one of the entry methods sets it, and a null state falls into the empty
     * else branches.
     */
    private var connected = false
    private var state: ListenerState? = null

    // High accuracy request with a 5 ms update interval
    private fun buildLocationRequest(): LocationRequest {
        // Priority 100 is high accuracy; the interval also brings the fastest interval (interval/6)
        // and the maximum update age with it.
        return LocationRequest.create().setPriority(100).setInterval(5L)
    }

    /**
     * On failure, only a resolvable error with the resolution status code opens the system dialog,
     * on the main thread. Its outcome comes back to the host under requestCode, and any other
     * failure posts nothing. On success the flow continues in handleLocationSettingsSuccess.
     */
    private fun checkLocationSettings() {
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(buildLocationRequest()).build()
        val task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest)
        task.addOnFailureListener(MainExecutors.MAIN_THREAD, FailureListener { exception: Exception ->
            val apiException = exception as? ApiException
            // Status code 6: the settings can be fixed through a resolution dialog
            if (apiException != null && apiException.statusCode == 6) {
                (apiException as? ResolvableApiException)?.startResolutionForResult(activity, requestCode)
            }
        })
        task.addOnSuccessListener(::handleLocationSettingsSuccess)
    }

    private fun handleLocationSettingsSuccess(response: LocationSettingsResponse) {
        // The connect states register updates only when not already connected. The geolocation
        // state reports DefaultState without connecting.
        when (state) {
            ListenerState.CheckPermissionState, ListenerState.RequestAndConnectState -> {
                if (!connected) {
                    connectListener()
                }
            }
            ListenerState.RequestGeolocationState -> {
                mutableEventData.postValue(Event2(DefaultState))
            }
            else -> {
                // do nothing else
            }
        }
    }

    private fun handleRequest() {
        // Permission is checked before GPS. A missing permission starts a request whose answer
        // comes back through the listener above, and GPS being off goes through the settings
        // check.
        if (permissionHelper.isLocationAllowed()) {
            if (isGPSActivated()) {
                when (state) {
                    ListenerState.CheckPermissionState, ListenerState.RequestAndConnectState -> {
                        // Unlike handleLocationSettingsSuccess, this path calls connectListener
                        // without checking connected.
                        connectListener()
                    }
                    ListenerState.RequestGeolocationState -> {
                        mutableEventData.postValue(Event2(DefaultState))
                    }
                    else -> {
                    }
                }

            } else {
                checkLocationSettings()
            }
        } else {
            permissionHelper.requestRightLocation()
        }
    }

    fun onGpsActivationRequestResult(requestCode: Int, gpsActivated: Boolean = true) {
        when (requestCode) {
            Activity.RESULT_OK -> {
                when (state) {
                    ListenerState.CheckPermissionState, ListenerState.RequestAndConnectState -> {
                        connectListener()
                    }
                    // When the dialog succeeds in the geolocation flow, this path posts NoneState,
                    // where the settings-success path posts DefaultState.
                    ListenerState.RequestGeolocationState -> {
                        mutableEventData.postValue(Event2(NoneState))
                    }
                    else -> {
                    }
                }

            }
            Activity.RESULT_CANCELED -> {
                // A cancelled dialog posts NoneState whatever the state is.
                mutableEventData.postValue(Event2(NoneState))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun checkPermission() {
        state = ListenerState.CheckPermissionState
        handleRequest()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        // Without permission this returns before posting NoneState or setting connected.
        if (!permissionHelper.isLocationAllowed()) return
        mutableEventData.postValue(Event2(NoneState))
        // The GPS monitor is connected even when GPS is off, so it can publish a later activation.
        if (!connectionManager.isConnected) connectionManager.connect()
        if (isGPSActivated()) {
            // Registers the location listener for updates on the current looper
            val request = buildLocationRequest()
            val looper = Looper.myLooper()
            // Looper.myLooper() is null on a thread with no looper, and the check fails there, so
            // this must run on a looper thread such as the main thread.
            Preconditions2.checkNotNull(looper, "invalid null looper")
            locationClient.requestLocationUpdates(request, locationListener, looper!!)

            // Publishes the last known location, if any
            val task = locationClient.lastLocation
            task.addOnSuccessListener { location: Location? ->
                if (location == null) return@addOnSuccessListener
                mutableEventData.postValue(Event2(LocationState(location)))
            }
        }

        // connected becomes true even when GPS was off and no updates were registered.
        connected = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        // Removal and disconnection also run when nothing was connected, as happens after a
        // permission denial.
        locationClient.removeLocationUpdates(locationListener)
        connectionManager.disconnect()
        connected = false
    }

    fun getLocationEventData(): LiveData<Event2<NonInstantiableBase>> {
        return eventData
    }

    /**
     * Returns true only when the GPS provider is enabled and location permission is granted.
     */
    fun isGPSActivated(): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                permissionHelper.isLocationAllowed()
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions hands the result to permissionHelper as its receiver.
        PermissionResultDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionHelper)
    }

    /**
     * Chooses what happens once permission and settings are satisfied: CheckPermissionState and
     * RequestAndConnectState register updates, and RequestGeolocationState only reports the
     * outcome.
     */
    sealed class ListenerState {
        object CheckPermissionState : ListenerState()
        object RequestGeolocationState : ListenerState()
        object RequestAndConnectState : ListenerState()
    }

    fun requestAndConnect() {
        // Sets the state before handleRequest reads it, so this call registers updates once
        // permission and GPS allow it.
        state = ListenerState.RequestAndConnectState
        handleRequest()
    }

    fun requestGeolocationActivation() {
        // Asks the user to turn on location without registering updates, and reports the result as
        // an event.
        state = ListenerState.RequestGeolocationState
        handleRequest()
    }

    interface MRLocationListenerFactory {

        /**
         * The requestCode given here is the one passed to startResolutionForResult, and the host
         * gets it back with the dialog result.
         */
        fun create(
            activity: FragmentActivity,
            fragment: Fragment? = null,
            requestCode: Int = 5479
        ): MRLocationListener
    }
}
