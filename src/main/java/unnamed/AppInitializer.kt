/*
 * Sets up the app's third-party SDKs at startup and gates each one on remote config flags and
 * stored user consent. initSdks is the entry point: it starts Gigya with the key and target from
 * the lazily provided resolver, then Firebase, Instabug when its flag is set, Solraren tracking
 * and the ScanMyCar guide SDK. The analytics consent comes from OneTrustSdk or
 * TrackerConsentManager, depending on which remote flag is on. initSolraRen is public, and each
 * call either resumes or stops tracking.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.solraren.android.Solraren
import com.google.firebase.analytics.FirebaseAnalytics
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.pelderio.myrui.utils.OneTrustSdk
import com.pelderio.shared.analytics.applicationStart
import dagger.Lazy as ValueProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.PreferencesManager as Preferences

class AppInitializer(
    gigyaApiProvider: ValueProvider<GigyaTargetResolver>,
    val remoteConfig: RemoteConfig,
    val context: Context,
    val prefs: Preferences,
    val application: Application,
    val firebaseAnalytics: FirebaseAnalytics,
    val firebaseCrashlytics: FirebaseCrashlytics,
    val firebaseInAppMessaging: FirebaseInAppMessagingWrapper,
    val grantedTrackerConsentUseCase: TrackerConsentManager,
    val oneTrustSdk: OneTrustSdk,
    val scanMyCarInitializer: ScanMyCarGuideController
) {

    var gigyaApiProvider = gigyaApiProvider

    /**
     * Applies the analytics consent to the Firebase SDKs and starts Firebase tracking when it is given.
     */
    private fun initFirebase() {
        // The flags are checked in order, so when both cmp_ot_enabled and trackers_consent are
        // true, only the OneTrust answer counts. When neither flag is on, consent is taken as
        // given.
        val isAnalyticsAccepted = when {
            remoteConfig.getBoolean("cmp_ot_enabled") -> {
                oneTrustSdk.isAnalyticsConsentGiven()
            }
            remoteConfig.getBoolean("trackers_consent") -> {
                grantedTrackerConsentUseCase.isTrackerConsentGranted()
            }
            else -> true
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(isAnalyticsAccepted)
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(isAnalyticsAccepted)
        // The in-app messaging auto_init preference is written with the same value, so all three
        // Firebase components follow one consent decision.
        firebaseInAppMessaging.dataCollectionHelper.preferences.setBoolean("auto_init", isAnalyticsAccepted)

        if (isAnalyticsAccepted) {
            // The start event is sent only after consent, tagged "prod" and with the remotely
            // configured country.
            context.applicationStart("prod", remoteConfig.getString("country"))
        }
    }

    private fun initInstabug() {
        Instabug.Builder(application, "INSTABUG_APP_TOKEN_PLACEHOLDER").apply {
            setInvocationEvents(InstabugInvocationEvent.SHAKE, InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT)
        }.build()
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
        Instabug.setSdkDebugLogsLevel(com.instabug.library.LogLevel.DEBUG)
        // The welcome message was just disabled. While this stored flag reads false it is switched
        // to BETA and the flag is saved, so only that launch shows it.
        if (!prefs.getBoolean("INSTABUG_TOOLTIP_DISPLAYED")) {
            Instabug.setWelcomeMessageState(WelcomeMessage.State.BETA)
            prefs.putBoolean("INSTABUG_TOOLTIP_DISPLAYED", true)
        }
    }

    private fun initScanMyCarSDK() {
        scanMyCarInitializer.initGuideSDK(oneTrustSdk.getConsentsStatus())
    }

    fun initSolraRen() {
        // Both conditions are needed, and OneTrust consent is checked here even when
        // cmp_ot_enabled is off. Any other case stops tracking.
        if (remoteConfig.getBoolean("solraren") && oneTrustSdk.isAnalyticsConsentGiven()) {
            Solraren.optIn(context)
            Solraren.resumeTracking()
        } else {
            Solraren.stopTracking()
        }
    }

    fun initSdks() {
        // dagger.Lazy hands back the same resolver instance on the second get(), so the key and
        // the target come from one object.
        GigyaInitializer.initGigya(gigyaApiProvider.get().sdkApiKey, gigyaApiProvider.get().sdkTarget)
        initFirebase()
        if (remoteConfig.getBoolean("instabug")) {
            initInstabug()
        }
        initSolraRen()
        initScanMyCarSDK()
    }
}
