package unnamed

import com.pelderio.carrepo.models.cars.CarTrackingInfo

/** The car page screens name the car's tracking fields CarPageTracking. */
typealias CarPageTracking = CarTrackingInfo
