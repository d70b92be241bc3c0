/*
 * Keeps one shared FirebaseAnalytics instance and offers helpers that log events and set consent
 * on it. getAnalytics creates the instance lazily with double-checked locking: the volatile
 * ANALYTICS field is tested once without the lock, then again while holding LOCK. logEvent and
 * setConsent each let a caller's block fill a builder. They turn the builder's result into a
 * Bundle and pass it, inside a task, to the EventLogAccess held by the instance.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class AnalyticsKt {
    /**
     * Volatile, so a thread that reads it as non-null also sees the fully built instance. Both
     * getAnalytics and setANALYTICS write it.
     */
    public static volatile FirebaseAnalytics ANALYTICS;
    public static final Object LOCK = new Object();

    public static final FirebaseAnalytics getANALYTICS() {
        return ANALYTICS;
    }

    /**
     * Firebase Analytics instance.
     */
    public static final FirebaseAnalytics getAnalytics(FirebaseHolder firebase) {
        KotlinChecks.checkNotNullParameter(firebase, "<this>");
        // The outer check skips the lock once the instance exists. The inner check, under LOCK,
        // stops two threads that both saw null from each creating an instance. The firebase
        // argument is only null-checked; the app always comes from FirebaseHolder.INSTANCE.
        if (ANALYTICS == null) {
            synchronized (LOCK) {
                if (ANALYTICS == null) {
                    FirebaseAppHandle app = FirebaseApps.getApp(FirebaseHolder.INSTANCE);
                    // Runs before the app's context is read, so a deleted app fails here instead
                    // of producing an instance.
                    app.checkNotDeleted();
                    ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                }
            }
        }
        // The volatile field is read once, so the null check and the return see the same value. If
        // setANALYTICS(null) runs after creation, the check throws.
        FirebaseAnalytics analytics = ANALYTICS;
        KotlinChecks.checkNotNull(analytics);
        return analytics;
    }

    public static final Object getLOCK() {
        return LOCK;
    }

    /**
     * Logs an app event.
     */
    @KotlinDeprecated(message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
    public static final void logEvent(FirebaseAnalytics analytics, String name, Lambda1<? super EventParamsBuilder, KUnit> block) {
        KotlinChecks.checkNotNullParameter(analytics, "<this>");
        KotlinChecks.checkNotNullParameter(name, "name");
        KotlinChecks.checkNotNullParameter(block, "block");
        EventParamsBuilder builder = new EventParamsBuilder();
        // The block runs to completion before the bundle is read, so only what it set is sent.
        block.invoke(builder);
        Bundle bundle = builder.getBundle();
        EventLogAccess access = analytics.a;
        // Nothing is logged at this point; a task carrying the name and bundle is handed to the
        // instance's EventLogAccess to run.
        access.execute(new LogEventTask(access, null, null, name, bundle, false, true));
    }

    public static final void setANALYTICS(FirebaseAnalytics analytics) {
        // Replaces the shared instance for every later getAnalytics call; passing null makes the
        // next call create a new one.
        ANALYTICS = analytics;
    }

    /**
     * Builds the consent settings with the given block and applies them.
     */
    @KotlinDeprecated(message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
    public static final void setConsent(FirebaseAnalytics analytics, Lambda1<? super ConsentSettingsBuilder, KUnit> block) {
        KotlinChecks.checkNotNullParameter(analytics, "<this>");
        KotlinChecks.checkNotNullParameter(block, "block");
        ConsentSettingsBuilder builder = new ConsentSettingsBuilder();
        block.invoke(builder);
        // Only the four consent types checked below can reach the bundle; any other entry in the
        // map is ignored.
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> map = builder.asMap();
        Bundle bundle = new Bundle();
        // ordinal 0 is GRANTED, ordinal 1 is DENIED
        FirebaseAnalytics.ConsentStatus adStorage = map.get(FirebaseAnalytics.ConsentType.AD_STORAGE);
        // A type missing from the map adds no key. For example, a block that only sets analytics
        // storage to denied yields a bundle holding the single pair analytics_storage = denied.
        if (adStorage != null) {
            int ordinal = adStorage.ordinal();
            // An ordinal other than 0 or 1 also adds no key.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_storage", "denied");
                }
            } else {
                bundle.putString("ad_storage", "granted");
            }
        }
        FirebaseAnalytics.ConsentStatus analyticsStorage = map.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE);
        if (analyticsStorage != null) {
            int ordinal = analyticsStorage.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("analytics_storage", "denied");
                }
            } else {
                bundle.putString("analytics_storage", "granted");
            }
        }
        FirebaseAnalytics.ConsentStatus adUserData = map.get(FirebaseAnalytics.ConsentType.AD_USER_DATA);
        if (adUserData != null) {
            int ordinal = adUserData.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_user_data", "denied");
                }
            } else {
                bundle.putString("ad_user_data", "granted");
            }
        }
        FirebaseAnalytics.ConsentStatus adPersonalization = map.get(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION);
        if (adPersonalization != null) {
            int ordinal = adPersonalization.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_personalization", "denied");
                }
            } else {
                bundle.putString("ad_personalization", "granted");
            }
        }
        EventLogAccess access = analytics.a;
        // The bundle is passed on in a task, as in logEvent, even when no key was added.
        access.execute(new SetConsentTask(access, bundle));
    }
}
