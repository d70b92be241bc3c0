/*
 * Supplies a privacy dialog with the current car and its wording, each computed lazily on first
 * read and then cached. Six tracking methods send fixed screen-view or event labels for
 * data-sharing and geolocation states.
 */
package com.pelderio.help.ui.feature.helpsupport

import unnamed.AnalyticsTracker6
import unnamed.BaseViewModel
import unnamed.CarListCache
import unnamed.PrivacyPopinWording

class DynamicPrivacyDialogFragmentViewModel(
    private val tracker: AnalyticsTracker6,
    private val getDataPrivacyFragmentDialogWordingUseCase: PrivacyPopinWording,
    private val carListCache: CarListCache
) : BaseViewModel() {

    /**
     * getCurrentCar runs once, on first access; later changes in the cache are not reflected here.
     */
    val currentCar by lazy { carListCache.getCurrentCar() }
    /**
     * The use case executes only on first read, and the result is reused afterwards.
     */
    val dataPrivacyWording by lazy { getDataPrivacyFragmentDialogWordingUseCase.execute() }

    fun trackDataSharingDisabled() {
        tracker.trackEvent("Data sharing disabled", "Understood")
    }

    fun trackDataSharingNotActivated() {
        tracker.screenView("data sharing not activated", "data sharing")
    }

    fun trackDataSharingWithActivationStepsDisabled() {
        tracker.trackEvent("Data sharing disabled", "See activation steps")
    }

    fun trackGeolocDisabled() {
        tracker.trackEvent("Geolocation disabled", "Understood")
    }

    fun trackGeolocNotActivated() {
        tracker.screenView("geolocation not activated", "data sharing")
    }

    fun trackGeolocWithActivationStepsDisabled() {
        tracker.trackEvent("Geolocation disabled", "See activation steps")
    }
}
