/*
 * Maps a nullable car to a features config, returning null when the car is null.
 */
package unnamed

import com.pelderio.core.models.Car

fun Car?.fromCar(
    remoteConfig: RemoteConfig,
    booleanPreferenceStore: FlagStorage
): CarFeaturesConfig? = this?.let {
    CarFeaturesConfig(
        ServiceAvailability(it),
        remoteConfig,
        booleanPreferenceStore,
    )
}
