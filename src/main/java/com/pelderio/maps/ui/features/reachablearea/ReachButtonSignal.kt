/*
 * Defines the signals that drive the reachable-area button, plus a factory that picks one from the
 * car, feature config, privacy settings and known locations. ReachButtonTransitions later turns
 * the chosen signal into a ReachableState. The factory itself only yields Hidden,
 * PrivacyNotShared, PrivacyGeolocOff, NoLocation, Collapsed or Deployed.
 */
package com.pelderio.maps.ui.features.reachablearea

import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.models.Car
import unnamed.CarFeaturesConfig
import unnamed.FlagStorage
import unnamed.ServiceAvailability as LocatedVehicle
import unnamed.RemoteConfig

sealed class ReachButtonSignal {

    companion object Factory {

        /**
         * Checks run in order and the first match wins: no car, or a feature config reporting no
         * reachable area, gives Hidden; the privacy checks come next, then the locations. Example:
         * privacy shared, geoloc on, user location null and charging location set gives Deployed.
         * With both locations null, the result is Collapsed if the area is visible and NoLocation
         * if it is not.
         */
        fun newInstance(
            vehicleConf: Car?,
            remoteConfig: RemoteConfig,
            userLocation: LatLng?,
            chargingLocation: LatLng?,
            isReachableAreaVisible: Boolean = false,
            booleanPreferenceStore: FlagStorage
        ): ReachButtonSignal =
            if (vehicleConf == null) Hidden
            else if (!CarFeaturesConfig(
                    LocatedVehicle(vehicleConf),
                    remoteConfig,
                    booleanPreferenceStore
                ).hasReachableArea
            ) Hidden
            else if (!vehicleConf.haveDataPrivacyShared()) PrivacyNotShared
            else if (vehicleConf.haveDataPrivacySetToGeolocOff()) PrivacyGeolocOff
            else if (userLocation == null && chargingLocation == null && !isReachableAreaVisible) NoLocation
            else if (userLocation == null && chargingLocation == null && isReachableAreaVisible) Collapsed
            else Deployed
    }

    object Hidden : ReachButtonSignal()
    object PrivacyNotShared : ReachButtonSignal()
    object NoLocation : ReachButtonSignal()
    /**
     * Loading is reached only through button clicks in ReachableState, never through the factory.
     */
    object Loading : ReachButtonSignal()
    object Selected : ReachButtonSignal()
    object Collapsed : ReachButtonSignal()
    object Deployed : ReachButtonSignal()
    object PrivacyGeolocOff : ReachButtonSignal()
}
