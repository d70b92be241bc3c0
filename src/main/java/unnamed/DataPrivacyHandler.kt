package unnamed

import com.pelderio.core.models.Car

interface DataPrivacyHandler {
    /**
     * Calls [onDataPrivacySharedOn] when [car] has its data privacy shared or is a mileage car,
     * otherwise calls [onDataPrivacySharedOff].
     *
     * @param car The car to check, may be null.
     */
    fun handleDataPrivacy(car: Car?) {
        // A null car always goes to the off branch; either shared privacy or a mileage car is
        // enough for on.
        if (car != null && car.haveDataPrivacyShared() || car != null && car.isMILEAGE) {
            onDataPrivacySharedOn()
        } else {
            onDataPrivacySharedOff()
        }
    }
    fun onDataPrivacySharedOff()
    fun onDataPrivacySharedOn()
}
