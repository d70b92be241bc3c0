/*
 * Handles the user's tracker-consent choice. It reports whether consent is granted and whether the
 * pop-in should show. On a choice it switches Firebase analytics, Crashlytics and in-app messaging
 * auto-init together, saves the choice with a timestamp and, only when consent is granted, builds
 * Dynatrace options. Navigation is signalled through a single-fire event that callers see as
 * read-only LiveData.
 */
package unnamed

import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.runtime.AgentController
import com.dynatrace.android.agent.runtime.AgentCore
import com.dynatrace.android.agent.runtime.AgentStatus
import com.dynatrace.android.agent.runtime.AgentSync
import com.dynatrace.android.agent.runtime.AgentTime
import com.dynatrace.android.agent.runtime.DebugLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics as DataCollectionSetter
import unnamed.SingleLiveEvent as MutableLiveEvent
import kotlin.Unit as UnitResult

class TrackerConsentViewModel(
    private val grantedTrackerConsentUseCase: TrackerConsentManager,
    private val validTrackerConsentDataUseCase: TrackerConsentValidator,
    private val saveTrackerConsentUseCase: TrackerConsentSaver,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: DataCollectionSetter,
    private val firebaseInAppMessaging: FirebaseInAppMessagingWrapper,
    private val visibilityHelper: FeatureVisibility
) : BaseViewModel() {

    /**
     * initNavigationLiveData writes this event; observers read it only through navigationLiveData.
     */
    private val navigationEvents = MutableLiveEvent<UnitResult>()

    val navigationLiveData: androidx.lifecycle.LiveData<UnitResult>
        get() = navigationEvents

    fun hasTrackerConsents(): Boolean {
        return grantedTrackerConsentUseCase.isTrackerConsentGranted()
    }

    /**
     * The validator is checked only when the feature is visible.
     */
    fun shouldShowTrackerConsentPopIn(): Boolean {
        return visibilityHelper.shouldShowTrackerConsent() && validTrackerConsentDataUseCase.hasNotValidTrackerConsentData()
    }

    fun initNavigationLiveData() {
        navigationEvents.value = UnitResult
    }

    /**
     * Firebase is switched for both answers, so a refusal turns collection off; Dynatrace is left
     * unchanged on refusal.
     */
    fun acceptTrackers(isGranted: Boolean) {
        enableFirebaseDataCollection(isGranted)
        saveTrackerConsentData(isGranted)
        if (isGranted) {
            acceptDynatrace()
        }
    }

    private fun saveTrackerConsentData(isGranted: Boolean) {
        // The timestamp is taken when the choice is saved.
        val trackersConsentTimestamp = TimeUtils.getTimestampNow()
        saveTrackerConsentUseCase.saveTrackerConsentData(
            consent = isGranted,
            timestamp = trackersConsentTimestamp
        )
    }

    fun enableFirebaseDataCollection(enable: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enable)
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(enable)
        firebaseInAppMessaging.dataCollectionHelper.preferences.setBoolean("auto_init", enable)
    }

    internal fun acceptDynatrace() {
        com.dynatrace.android.agent.conf.g.d
        val builder = com.dynatrace.android.agent.conf.g.a_2()
        // The three values set on the builder are the ones written below as
        // DTXDataCollectionLevel, DTXOptInCrashes and DTXCrashReplayOptedIn.
        builder.a(DataCollectionLevel.PERFORMANCE)
        builder.b = true // allow crash reporting
        builder.c = true
        var options = com.dynatrace.android.agent.conf.g(builder)
        AgentSync.lock
        val started = AgentStatus.started
        // If the agent has not started or the user opt-in setting is off, the built options are
        // dropped and nothing is stored.
        if (started.get()) {
            val core = AgentCore.INSTANCE
            if (core.settings.userOptIn) {
                val crashReportingOptedIn = options.b
                // crash replay is turned off when crash reporting is not allowed
                if (!crashReportingOptedIn && options.c) {
                    val adjusted = com.dynatrace.android.agent.conf.g.a_2(0)
                    adjusted.a = options.a
                    adjusted.b = crashReportingOptedIn
                    adjusted.c = false
                    options = com.dynatrace.android.agent.conf.g(adjusted)
                    if (AgentStatus.debugEnabled) {
                        DebugLogger.logAdjustedOptions()
                    }
                }
                // The started flag is read again, and the current settings come from one of two
                // sources depending on it.
                val current = if (!started.get()) {
                    com.dynatrace.android.agent.conf.b.b.a
                } else {
                    com.dynatrace.android.agent.data.a_2.a().j.a
                }
                // Preferences are written and the configuration applied only when the new options
                // differ from the current ones.
                if (options != current) {
                    // apply() writes asynchronously, so the write may finish after
                    // applyConfiguration runs.
                    core.preferences.sharedPreferences.edit()
                        .putBoolean("DTXOptInCrashes", options.b)
                        .putString("DTXDataCollectionLevel", options.a.name)
                        .putBoolean("DTXCrashReplayOptedIn", options.c)
                        .apply()
                    val configuration = com.dynatrace.android.agent.conf.b(options)
                    AgentController.state
                    AgentController.applyConfiguration(true, configuration, AgentTime.DEFAULT.current())
                }
            }
        }
    }
}
