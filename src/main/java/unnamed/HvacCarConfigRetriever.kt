package unnamed

import com.pelderio.core.models.Car

/**
 * Whether a car's climate runs through its on-board multimedia (the AVN gateway, instant climate
 * followed by a long poll), read from the car's feature configuration. No car means no.
 */
class HvacCarConfigRetriever(private val carFeaturesConfigFactory: CarFeaturesConfig.Factory) {
    fun hasHvacForOnBoarding(car: Car?): Boolean =
        car?.let { carFeaturesConfigFactory.create(it).hasHvacInstantLongPoll } ?: false
}
