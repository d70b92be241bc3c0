/*
 * Sends screen views and events to Firebase Analytics by writing shared keys into the caller's
 * Bundle and logging that Bundle. Every screenView overload ends in the six-argument version, and
 * every trackEvent path ends in the private seven-argument version. The car-info variants first
 * look up the selected car's tracking info inside a coroutine on a shared scope, then log. Those
 * events are therefore logged later, on the dispatcher. Once clean() cancels the scope, car-info
 * events are no longer logged.
 */
package com.accenture.bradeza.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelderio.core.analytics.TrackEvent
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.GetSelectedCarOrderTrackingInfoUseCase
import unnamed.ScreenView

class DefaultTracker(
    private val appCountry: String,
    private val dispatcher: CoroutineDispatcher,
    private val getSelectedCarOrderTrackingInfoUseCase: GetSelectedCarOrderTrackingInfoUseCase,
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsTracker {
    /**
     * The scope is built lazily on first use. Its SupervisorJob keeps one failed launch from
     * cancelling the other launches.
     */
    private val scope by lazy {
        CoroutineScope(
            dispatcher +
                SupervisorJob() +
                CoroutineName("defaultTrackerCoroutine")
        )
    }

    // Swallows failures of the tracking coroutines; the message is built but not emitted.
    private val coroutineExceptionHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { coroutineContext, throwable ->
            val message = "CoroutineExceptionHandler got $throwable in ${Thread.currentThread().name} " +
                "from ${coroutineContext[CoroutineName]}"
        }

    /**
     * The lazy scope is never rebuilt, so any later launch on it is already cancelled and its body
     * does not run.
     */
    override fun clean() {
        scope.cancel()
    }

    /**
     * pairingType is not passed, so it takes the default declared on the interface.
     */
    override fun screenView(screenView: ScreenView, mode: String?, isDongle: Boolean, params: Bundle) {
        screenView(
            screenView.screenName,
            screenView.pageTopCategory,
            mode,
            isDongle = isDongle,
            params = params
        )
    }

    override fun screenView(
        screenName: String,
        pageTopCategory: String,
        mode: String?,
        pairingType: String?,
        isDongle: Boolean,
        params: Bundle
    ) {
        // Keys written here replace any keys of the same name the caller already put in params.
        // The name is lower-cased with the device locale, so "Home" becomes "home".
        params.putString("screenName", screenName.lowercase(Locale.getDefault()))
        params.putString("pageTopCategory", pageTopCategory)
        // The default is only written when the caller has not supplied loginStatus, so callers can
        // report another status.
        if (!params.containsKey("loginStatus")) {
            params.putString("loginStatus", "Logged-in")
        }
        mode?.let {
            params.putString("pageMode", mode)
        }
        pairingType?.let {
            params.putString("pairingType", pairingType)
        }
        // The boolean is sent as the text "true" or "false".
        params.putString("isDongle", "$isDongle")
        params.putString("appCountry", appCountry)
        firebaseAnalytics.logEvent(
            "screenView",
            params
        )
    }

    /**
     * Uses a new Bundle and the interface defaults for mode, pairingType and isDongle.
     */
    override fun screenView(screenName: String, pageTopCategory: String) {
        screenView(screenName, pageTopCategory, params = Bundle())
    }

    override fun trackEvent(event: TrackEvent, isDongle: Boolean, params: Bundle) {
        trackEvent(
            event.category,
            event.action,
            event.label,
            isDongle,
            params
        )
    }

    override fun trackEvent(
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        isDongle: Boolean,
        params: Bundle
    ) {
        // vehicleModel and vehicleType are passed as null, so those keys are left out.
        trackEvent(eventCategory, eventAction, eventLabel, null, null, isDongle, params)
    }

    /**
     * The string keys are written into params itself, so a Bundle reused across calls carries
     * earlier values forward unless they are overwritten.
     */
    private fun trackEvent(
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        vehicleModel: String?,
        vehicleType: String?,
        isDongle: Boolean,
        params: Bundle
    ) {
        params.putString("eventCategory", eventCategory)
        params.putString("eventAction", eventAction)
        eventLabel?.let {
            params.putString("eventLabel", eventLabel)
        }
        vehicleModel?.let {
            params.putString("vehicleModel", vehicleModel)
        }
        vehicleType?.let {
            params.putString("vehicleType", vehicleType)
        }
        params.putString("isDongle", "$isDongle")
        params.putString("appCountry", appCountry)
        firebaseAnalytics.logEvent(
            "trackEvent",
            params
        )
    }

    /**
     * The caller's params is written to and logged after the lookup finishes, not during this
     * call. If the lookup returns null, both vehicle keys are left out. If it fails, the handler
     * absorbs the error and nothing is logged.
     */
    override fun trackEventWithCarInfo(event: TrackEvent, isDongle: Boolean, params: Bundle) {
        scope.launch(coroutineExceptionHandler) {
            val carOrderTrackingInfo = getSelectedCarOrderTrackingInfoUseCase.getSelectedCarOrderTrackingInfo()
            trackEvent(
                event.category,
                event.action,
                event.label,
                carOrderTrackingInfo?.modelName,
                carOrderTrackingInfo?.energyTypeEnum,
                isDongle,
                params
            )
        }
    }

    override fun trackEventWithCarInfo(
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        isDongle: Boolean,
        params: Bundle
    ) {
        // Works the same way as the TrackEvent variant above, but takes category, action and label
        // directly.
        scope.launch(coroutineExceptionHandler) {
            val carOrderTrackingInfo = getSelectedCarOrderTrackingInfoUseCase.getSelectedCarOrderTrackingInfo()
            trackEvent(
                eventCategory,
                eventAction,
                eventLabel,
                carOrderTrackingInfo?.modelName,
                carOrderTrackingInfo?.energyTypeEnum,
                isDongle,
                params
            )
        }
    }
}
