/*
 * Builds an AppInitializer from eleven injected dependencies. The constructor only stores the
 * providers. Each get() resolves ten of them through their own get(), passes the StartupDependency
 * provider wrapped by ScopedProvider2.asLazy instead, and constructs a new AppInitializer from all
 * eleven in field order.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelderio.myrui.utils.OneTrustSdk;

public final class AnalyticsProvider2 implements Provider2 {
    public final Provider4<StartupDependency> module;

    public final Provider4<RemoteConfig> provider;

    public final Provider4<Context> contextProvider;

    public final Provider4<Preferences2> preferencesProvider;

    public final Provider4<Application> applicationProvider;

    public final Provider4<FirebaseAnalytics> firebaseAnalyticsProvider;

    public final Provider4<DataCollectionSetter> dataCollectionSetterProvider;

    public final Provider4<FirebaseInAppMessagingWrapper> inAppMessagingProvider;

    public final Provider4<TrackerConsentUseCase> trackerConsentProvider;

    public final Provider4<OneTrustSdk> oneTrustProvider;

    public final Provider4<ScanMyCarGuideController> scanMyCarGuideProvider;

    /**
     * Three parameters arrive as concrete provider classes and the rest as raw Provider4, all
     * stored into typed fields unchecked. A provider that yields the wrong type fails only when
     * get() assigns its result.
     */
    public AnalyticsProvider2(ViewModelFactory11 module, ContextHolder3 provider, Provider4 contextProvider, Provider4 preferencesProvider, ActivityModule3 applicationProvider, Provider4 firebaseAnalyticsProvider, Provider4 dataCollectionSetterProvider, Provider4 inAppMessagingProvider, Provider4 trackerConsentProvider, Provider4 oneTrustProvider, Provider4 scanMyCarGuideProvider) {
        this.module = module;
        this.provider = provider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.applicationProvider = applicationProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.dataCollectionSetterProvider = dataCollectionSetterProvider;
        this.inAppMessagingProvider = inAppMessagingProvider;
        this.trackerConsentProvider = trackerConsentProvider;
        this.oneTrustProvider = oneTrustProvider;
        this.scanMyCarGuideProvider = scanMyCarGuideProvider;
    }

    @Override
    public final Object get() {
        // StartupDependency is not resolved here; AppInitializer receives the lazy wrapper.
        FrameLazy lazy = ScopedProvider2.asLazy(this.module);
        RemoteConfig remoteConfig = this.provider.get();
        Context context = this.contextProvider.get();
        Preferences2 reactiveEventEmitter = this.preferencesProvider.get();
        Application application = this.applicationProvider.get();
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalyticsProvider.get();
        DataCollectionSetter dataCollectionSetter = this.dataCollectionSetterProvider.get();
        FirebaseInAppMessagingWrapper firebaseInAppMessagingWrapper = this.inAppMessagingProvider.get();
        TrackerConsentUseCase trackerConsentUseCase = this.trackerConsentProvider.get();

        OneTrustSdk oneTrustSdk = this.oneTrustProvider.get();
        ScanMyCarGuideController scanMyCarGuideController = this.scanMyCarGuideProvider.get();
        // Argument order must match AppInitializer's constructor; swapping two providers of
        // compatible types would compile but route the wrong dependency.
        return new AppInitializer(lazy, remoteConfig, context, reactiveEventEmitter, application, firebaseAnalytics, dataCollectionSetter, firebaseInAppMessagingWrapper, trackerConsentUseCase, oneTrustSdk, scanMyCarGuideController);
    }
}
